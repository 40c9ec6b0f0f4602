/*
 * Adapts a SplashAdView to the BaseSplashAd contract. Its own listener records status (1 on
 * present, 2 on failure) and forwards each event to the caller's listener. load, setAdCallback and
 * setTraceId pass through to the view, and release asks the view to show the ad.
 */
package ads.splash;

import android.app.Activity;
import android.view.ViewGroup;

import com.vivo.ad.model.AdError;

import ad.callback.AdCallback;
import splashview.AdEventListener;
import splashview.SplashAdView;
import stats.StatReporter;

public class SplashAdAdapter extends BaseSplashAd {

    private SplashAdView vivoSplash;
    private SplashAdParams params;

    public SplashAdAdapter(Activity activity, ViewGroup container, ViewGroup bottomContainer, SplashAdParams params,
                           AdEventListener listener) {
        super(activity, container, params, listener);
        this.params = params;
        vivoSplash = new SplashAdView(activity, container, bottomContainer, params, new AdEventListener() {
            @Override
            public void onADClicked() {
                if (listener != null) {
                    listener.onADClicked();
                }
            }

            @Override
            public void onADDismissed() {
                if (listener != null) {
                    listener.onADDismissed();
                }
            }

            @Override
            public void onADPresent() {
                // Status 1 makes any later load call skip loadSplashAd.
                status = 1;
                if (listener != null) {
                    listener.onADPresent();
                }
            }

            @Override
            public void onADFailed(AdError error) {
                // Status 2 makes isFailed true and also stops any reload.
                status = 2;
                if (listener != null) {
                    listener.onADFailed(error);
                }
            }
        });
    }

    @Override
    public void load() {
        if (null != params) {
            StatReporter.getInstance().addStage(params.getRequestId(),
                    "sdkload:stage2");
        }
        // Loads only while status is still 0, so a presented or failed adapter is never requested
        // twice.
        if (vivoSplash != null && status == 0) {
            vivoSplash.loadSplashAd();
        }
    }

    @Override
    public void setAdCallback(AdCallback callback) {
        if (vivoSplash != null) {
            vivoSplash.setAdCallback(callback);
        }
    }

    @Override
    public void setTraceId(String traceId) {
        if (vivoSplash != null) {
            vivoSplash.setTraceId(traceId);
        }
    }

    @Override
    public void release() {
        if (vivoSplash != null) {
            vivoSplash.showAd();
        }
    }
}
