/*
 * Entry point for a banner ad: the constructor checks its inputs and SDK initialization, and on
 * any problem it fails the listener and reports an event. If the inputs pass, it picks one
 * implementation: BannerAdWrap when single-banner mode is supported, otherwise MultiBannerAd,
 * which requests from several sources once its layout is attached. All later calls delegate to
 * that implementation and tolerate its absence after a failed construction.
 */
package ad.banner;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import com.vivo.mobilead.model.VivoAdError;

import ad.helper.AdEventReporter;
import ad.helper.AdLog;
import ad.helper.AppEnvironment;
import ad.callback.AdParams;
import ad.listener.AdParamsWrap;
import app.splash3.AdSdkManager;

public class BannerAd {

    private static final String TAG = "VivoBannerAd";
    private AbstractBannerAd banner;
    private String posId;
    private String packageName;

    public BannerAd(Activity activity, BannerAdParams adParams, AdParams listener) {
        // posId and packageName are set before validation so that every failure report below still
        // has values; each is an empty string when its input was null.
        posId = adParams == null ? "" : adParams.getPositionId();
        packageName = activity == null ? "" : activity.getPackageName();
        if (activity == null || listener == null || adParams == null
                || TextUtils.isEmpty(adParams.getPositionId())) {
            AdLog.info(TAG, "context or adParams or listener cannot null");
            if (listener != null) {
                new AdParamsWrap(listener).onFailed(new VivoAdError
                        ("\u521d\u59cb\u5316\u53c2\u6570\u4f20\u5165\u6709\u95ee\u9898\uff0c\u8bf7\u68c0\u67e5\u5bf9\u5e94\u53c2\u6570\u662f\u5426\u4f20\u5165\u6b63\u786e",
                                40211));
            }
            // Each null argument gets its own report, so two missing inputs produce two reports.
            if (activity == null) {
                AdEventReporter.report(posId, packageName, "1000000",
                        "1", "0", "3");
            }
            if (adParams == null) {
                AdEventReporter.report(posId, packageName, "1000002",
                        "1", "0", "3");
            }
            if (listener == null) {
                AdEventReporter.report(posId, packageName, "1000001",
                        "1", "0", "3");
            }
            return;
        }
        // The listener is wrapped once, and the same wrapper serves both the failure path and the
        // chosen banner.
        AdParams wrapParams = new AdParamsWrap(listener);
        if (!AdSdkManager.getInstance().isInitialized()) {
            wrapParams.onFailed(new VivoAdError("\u8bf7\u5148\u521d\u59cb\u5316SDK\u518d\u8bf7\u6c42\u5e7f\u544a",
                    402111));
            AdEventReporter.report(posId, packageName, "1000004",
                    "1", "0", "3");
            return;
        }
        if (AppEnvironment.isSingleBannerSupported()) {
            banner = new BannerAdWrap(activity, adParams, wrapParams);
        } else {
            banner = new MultiBannerAd(activity, adParams, wrapParams);
            // initSdk is called only on the multi-source path, after the banner has been created.
            AdSdkManager.getInstance().initSdk();
        }
    }

    @Deprecated
    public void setAutoRefresh(boolean isAutoRefresh) {
        //do nothing
    }

    @Deprecated
    public void setRefresh(int seconds) {
        if (banner != null) {
            banner.setRefresh(seconds);
        }
    }

    public void destroy() {
        if (banner != null) {
            banner.destroy();
        }
    }

    /**
     * Falls back to an empty FrameLayout on the current activity when no banner view exists, for
     * example after a failed construction. Returns null only when no current activity is known
     * either.
     */
    public View getView() {
        return banner != null && banner.getView() != null ? banner.getView() : (AdSdkManager.getInstance().getCurrentActivity() != null ? new FrameLayout(AdSdkManager.getInstance().getCurrentActivity()) : null);
    }
}
