/*
 * Fronts one reward video ad: the constructor validates its inputs and picks an implementation,
 * load asks it to request, and show asks it to display. Bad inputs leave adImpl null after failing
 * any listener and reporting event codes, so later calls reach no implementation. Two volatile
 * flags let load and show each act at most once per instance.
 */
package app.ad.rewardvideo;

import android.app.Activity;
import android.text.TextUtils;

import ad.helper.AdEventReporter;
import ad.helper.AdLog;
import ad.helper.AppEnvironment;
import app.splash3.AdSdkManager;
import reward.ad.SafeVideoAdListener;
import reward.ad.VideoAdListener;

public class RewardVideoAd {
    
    private static final String TAG = "VivoVideoAd";
    private BaseAdWrap adImpl;

    private volatile boolean loadRequested = false;
    private volatile boolean destroyed = false;
    private VideoAdListener adListener;
    private String adUnitId;
    private String packageName;
    
    public RewardVideoAd(Activity context, AdParams adParams, VideoAdListener listener) {
        // Computed before validation so that every failure report carries whatever identifiers
        // exist; a missing adParams or context gives an empty string.
        adUnitId = adParams == null ? "" : adParams.getPositionId();
        packageName = context != null ? context.getPackageName() : "";

        // An empty position id alone fails the listener but sends no report, since each report
        // below is tied to one null argument.
        if (context == null || listener == null || adParams == null || TextUtils.isEmpty(adParams.getPositionId())) {
            AdLog.info(TAG, "context or adParams or listener cannot null");
            if (listener != null) {
                adListener = new SafeVideoAdListener(listener);
                adListener.onAdFailed("初始化参数传入有问题，请检查对应参数是否传入正确");
            }
            if (context == null) {
                AdEventReporter.report(adUnitId, packageName, "1000000", String.valueOf(1), String.valueOf(0), String.valueOf(9));
            }
            if (adParams == null) {
                AdEventReporter.report(adUnitId, packageName, "1000002", String.valueOf(1), String.valueOf(0), String.valueOf(9));
            }
            if (listener == null) {
                AdEventReporter.report(adUnitId, packageName, "1000001", String.valueOf(1), String.valueOf(0), String.valueOf(9));
            }

            return;
        }

        adListener = new SafeVideoAdListener(listener);
        // With caching enabled the VivoVideoAdWrap path is used and no SDK init is started here;
        // otherwise MultiAdLoader is built and initSdk is called.
        if (AppEnvironment.isCacheEnabled()) {
            adImpl = new VivoVideoAdWrap(context, adParams, adListener);
        } else {
            adImpl = new MultiAdLoader(context, adParams, adListener);
            AdSdkManager.getInstance().initSdk();
        }
    }

    public void load() {
        if (loadRequested) {
            AdEventReporter.report(adUnitId, packageName, "1000003", String.valueOf(1), String.valueOf(0), String.valueOf(9));
            return;
        }

        // loadRequested is still false on this path, so a call made after the SDK finishes
        // initializing can still proceed.
        if (!AdSdkManager.getInstance().isInitialized()) {
            if (null != adListener) {
                adListener.onAdFailed("请先初始化SDK再请求广告");
            }

            AdEventReporter.report(adUnitId, packageName, "1000004", String.valueOf(1), String.valueOf(0), String.valueOf(9));
            return;
        }

        loadRequested = true;
        
        if (null != adImpl) {
            adImpl.request();
        }
    }

    public void show(Activity activity) {
        if (destroyed) {
            return;
        }
        // Set before delegating, so a second show returns at once even if the first display
        // failed.
        destroyed = true;
        
        if (null != adImpl) {
            adImpl.show(activity);
        }
    }
}
