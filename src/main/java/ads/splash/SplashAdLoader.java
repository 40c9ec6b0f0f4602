/*
 * Wraps a SplashAdView so that a splash ad is loaded and then shown when the view signals it is
 * ready. The constructor builds the view with an inner listener that forwards each event to the
 * caller's listener and records progress in the inherited status field: 1 after the ad is
 * presented, 2 after a failure. load() records a stage for the request id, then starts loading
 * only while status is 0, and registers a ReadyCallback that calls showAd on the same view.
 */
package ads.splash;

import android.app.Activity;
import android.view.ViewGroup;

import com.vivo.ad.model.AdError;

import ad.helper.AdLog;
import splashview.AdEventListener;
import splashview.ReadyCallback;
import splashview.SplashAdView;
import stats.StatReporter;

public class SplashAdLoader extends BaseSplashAd {
    private static final String TAG = "l";
    private SplashAdParams adInfo;
    private SplashAdView splashView;

    public SplashAdLoader(Activity activity, ViewGroup viewGroup, ViewGroup viewGroup2, SplashAdParams splashAdParams, final AdEventListener adEventListener) {
        super(activity, viewGroup, splashAdParams, adEventListener);
        this.adInfo = splashAdParams;
        // Each forwarded event checks the caller's listener for null, so a null listener still
        // lets status be updated.
        this.splashView = new SplashAdView(activity, viewGroup, viewGroup2, splashAdParams, new AdEventListener() {
            @Override
            public void onADDismissed() {
                if (adEventListener != null) {
                    adEventListener.onADDismissed();
                }
            }

            @Override
            public void onADPresent() {
                // 1: ad shown
                SplashAdLoader.this.status = 1;
                if (adEventListener != null) {
                    adEventListener.onADPresent();
                }
            }

            @Override
            public void onADClicked() {
                if (adEventListener != null) {
                    adEventListener.onADClicked();
                }
            }

            @Override
            public void onADFailed(AdError adError) {
                // 2: loading failed
                SplashAdLoader.this.status = 2;
                // A failure with a null error still sets status to 2, but it is neither logged nor
                // forwarded.
                if (adError != null) {
                    AdLog.warn(SplashAdLoader.getTag(), "no ad: " + adError.ཛྷ() + "  " + adError.उ());
                    if (adEventListener != null) {
                        adEventListener.onADFailed(adError);
                    }
                }
            }
        });
    }

    public static String getTag() {
        return TAG;
    }

    public static SplashAdView getSplashView(SplashAdLoader loader) {
        return loader.splashView;
    }

    @Override
    public void load() {
        if (this.adInfo != null) {
            StatReporter.getInstance().addStage(this.adInfo.getRequestId(), "sdkload:stage2");
        }
        // Once the listener has set status to 1 or 2, later calls only record the stage and skip
        // loading.
        if (this.splashView != null && this.status == 0) {
            this.splashView.loadSplashAd();
            this.splashView.setSplashListener(new ReadyCallback() {
                @Override
                public void run() {
                    SplashAdLoader.getSplashView(SplashAdLoader.this).showAd();
                }
            });
        }
    }
}
