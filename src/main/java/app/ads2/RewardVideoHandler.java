/*
 * Shows a rewarded video ad for one source and page. It uses an ad already held by
 * RewardAdManager, or requests one and shows it when the load callback delivers it. loadDefault
 * checks the SDK ad manager, builds the event reporter, then reaches showAd by one of those two
 * paths. showAd may attach an OverlayLifecycleCallbacks tips overlay when remote config asks for
 * it. It then registers interaction and download listeners that report each event through
 * reportEvent and forward it to the RewardListener, and finally shows the ad on the UI thread.
 * packageName, appName and packageInfo cache what is read from a downloaded archive, so later
 * download events reuse it.
 */
package app.ads2;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;

import app.ads8.DeviceUtils2;
import app.ads8.OverlayLifecycleCallbacks;
import app.ads8.RewardAdManager;
import app.build2.StringDecryptor;
import ads.InteractionAd;
import app.ads8.BidHost;
import app.ads3.AdSdkManager;

import galnevik.gedvgvhw2.ftewn1.upalcirayn3.ldsqhffn6.AdConfigResponse;
import com.adsdk.reward.data.model.AdInfo;
import com.adsdk.reward.data.model.RemoteConfig;
import com.adsdk.reward.data.model.RewardAdParams;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

/**
 * 激励视频广告
 *
 */
public class RewardVideoHandler extends AdEventReporter implements InteractionAd {

    /**
     * Set by loadDefault from the manager's cache or by the load listener. showAd dereferences it
     * without a check, so showAd must only run once this is non-null.
     */
    private TTRewardVideoAd rewardVideoAd;
    /**
     * Cached package name of the downloaded archive. Null or empty means not yet resolved, and
     * resolvePackageName then tries again.
     */
    private String packageName = null;
    private String appName;
    /**
     * Created only when remote config enables the tips overlay and null otherwise, which is why
     * every ad callback null-checks it before forwarding lifecycle events.
     */
    private OverlayLifecycleCallbacks rewardTipsDialog;
    /**
     * Shared by resolvePackageName and lookupAppName, so the archive is parsed once after a
     * successful read. A null result stays null, and the next call parses again.
     */
    private PackageInfo packageInfo;

    /**
     * Both caches start empty, so the first download event that needs them reads the archive.
     */
    public RewardVideoHandler(RewardAdParams params, AdInfo AdInfo, String currentPageName, Activity activity) {
        super(params, AdInfo, currentPageName, activity, true);
        baseRatio(0.16012329F, true);
        appName = null;
        packageInfo = null;
    }


    /**
     * Returns the cached name when it is non-empty. Otherwise it reads the archive at apkPath,
     * takes its package name, and if that is still empty stores a fixed default from
     * StringDecryptor. On an exception it returns whatever packageName holds at that moment, which
     * may still be null, and nothing is cached for that call.
     */
    private String resolvePackageName(String apkPath) {
        try {
            if (DeviceUtils2.isEmpty(packageName)) {
                emptyLabel();
                if (packageInfo == null) {
                    packageInfo = DeviceUtils2.getArchivePackageInfo(AdSdkManager.getInstance().getContext(), apkPath);
                }
                stampTime(0.3578757F, "", 0.7865164F, -1420705468);
                PackageInfo info = packageInfo;
                if (info != null) {
                    packageName = info.packageName;
                }
                if (DeviceUtils2.isEmpty(packageName)) {
                    packageName = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                }
            }
        } catch (Exception e) {
            return packageName;
        }
        blankLabel(false);
        return packageName;
    }
    /**
     * Returns the cached label when present. Otherwise it asks PackageManager for the archive's
     * application label and uses fallback when the archive can't be read or the label is empty.
     * Because the result is cached, the first fallback sticks: if the first call gets fallback "A"
     * for an unreadable archive, a later call with fallback "B" still returns "A".
     */
    private String lookupAppName(String apkPath, String fallback) {
        try {
            if (DeviceUtils2.isEmpty(appName)) {
                traceStep(-678486447, 0.3281491547658273, 1904879411015445082L);
                if (packageInfo == null) {
                    packageInfo = DeviceUtils2.getArchivePackageInfo(AdSdkManager.getInstance().getContext(), apkPath);
                }
                stampTime(0.5648511F, "", 0.26595074F, 1174215140);
                if (packageInfo != null) {
                    PackageManager pm = AdSdkManager.getInstance().getContext().getPackageManager();
                    blankLabel(false);
                    appName = String.valueOf(pm.getApplicationLabel(packageInfo.applicationInfo));
                }
                emptyLabel();
                if (DeviceUtils2.isEmpty(appName)) {
                    appName = fallback;
                }
            }
        } catch (Exception e) {
            // An exception anywhere above also caches fallback, so an error is not retried on
            // later calls.
            traceStep(-1813784123, 0.9027821864429442, -1811402531771003177L);
            appName = fallback;
        }
        traceStep(-210725909, 0.1970593678563437, 8823518817769182238L);
        return appName;
    }



    /**
     * Precondition: rewardVideoAd is non-null. Both listeners capture callback, so every later ad
     * or download event is forwarded to this one listener.
     */
    private void showAd(@NonNull RewardListener callback) {

        final AdConfigResponse.AdConfigModel adConfigModel = AdSdkManager.getInstance().getAdConfig();
        emptyLabel();
        if (adConfigModel != null) {
            final RemoteConfig configModel = adConfigModel.getTemplate();
            // The overlay is created only when the config template's showRewardVideoTips equals a
            // fixed decrypted value. A null config or template means no overlay.
            if (configModel != null && StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(configModel.getShowRewardVideoTips())) {
                blankLabel(true);
                rewardTipsDialog = new OverlayLifecycleCallbacks();

                // The overlay is bound to the current activity before the ad shows, so its later
                // onAdShown, onAdDismissed, onAdFailed and onAdSkipped calls have an activity to
                // work with.
                rewardTipsDialog.onActivityReady(getActivity());
            }
        }

        //广告交互回调
        rewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {


            // The ad has appeared, so the load timeout countdown is stopped here. Without this the
            // timeout could still fire after a successful show.
            @Override
            public void onAdShow() {
                reportEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "");
                isFlagged(-8390694252763941183L);
                //广告显示回调
                callback.onAdShow(null);
                if (countdown != null) countdown.stopTiming();
                markStep("", 0.4906316340898941, 0.2621778344346414, "");
                onResultCode(getSource().getChannel(), 4);
                if (rewardTipsDialog != null) rewardTipsDialog.onAdShown();
                markStep("", 0.6337944206673102, 0.2509285674295346, "");
            }

            @Override
            public void onAdVideoBarClick() {
                //广告点击回调
                reportEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "");
                //广告点击回调
                callback.onAdVideoBarClick();
            }

            // The caller hears completion here on close, not in onVideoComplete, so a video closed
            // early still reaches onVideoComplete on the listener.
            @Override
            public void onAdClose() {
                //广告关闭回调
                if (countdown != null) {
                    isFlagged(2496195783750413945L);
                    countdown.stopTiming();
                }
                reportEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "");
                markStep("", 0.9457351956869118, 0.527174537256747, "");
                callback.onVideoComplete(null);
                // Requests a fresh ad for the same source with no listener, so the manager's cache
                // can hold one for the next loadDefault.
                RewardAdManager.getInstance().requestAd(adInfo, getSource(), 4, null);
                if (rewardTipsDialog != null) rewardTipsDialog.onAdDismissed();
                isFlagged(7132792303039165905L);

            }

            // Playback failure is reported to the listener with code 2400, the same code used by
            // the other failure paths in this class.
            @Override
            public void onVideoError() {
                //视频播放失败回调,统计失败
                if (countdown != null) {
                    isFlagged(-7421671927366807781L);
                    countdown.stopTiming();
                }
                reportEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                markStep("", 0.03823181965066402, 0.5307094656589431, "");
                callback.onVideoError(2400, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), getSource().getChannel(), getPageName());
                if (rewardTipsDialog != null) rewardTipsDialog.onAdFailed();
                isFlagged(-6067129262422040773L);

            }

            // Only reports the event; the listener is told of completion in onAdClose.
            @Override
            public void onVideoComplete() {
                reportEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "");
                isFlagged(3381126601101540861L);
            }

            /**
             * 激励视频广告验证，verify 为 true 时发放奖励
             */
            @Override
            public void onRewardVerify(boolean verify, int amount, String name, int errCode, String errorMsg) {
                reportEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}), name);
                isFlagged(-6411315077458600117L);

                // The event is reported whether or not verification passed, but the reward
                // callback fires only when verify is true.
                if (verify)
                    callback.onRewardVerify();
                markStep("", 0.9035003321231644, 0.7443901771197255, "");
            }

            @Override
            public void onSkippedVideo() {
                //跳过视频观看回调，
                reportEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "");
                markStep("", 0.07780294088504836, 0.9680838569791549, "");
                callback.onSkippedVideo();
                if (rewardTipsDialog != null) rewardTipsDialog.onAdSkipped();
            }

            public static int markStep(String s, double d, double d1, String s1) {
                return 1611368536;
            }

            public static boolean isFlagged(long l) {
                return false;
            }

            // Left empty, so reward delivery depends only on onRewardVerify.
            @Override
            public void onRewardArrived(boolean b, int i, Bundle bundle) {}
        });
        stampTime(0.17907923F, "", 0.7315111F, -2002578534);

        //下载监听
        rewardVideoAd.setDownloadListener(new TTAppDownloadListener() {

            @Override
            public void onDownloadActive(long l, long l1, String s, String s1) {
            }

            @Override
            public void onDownloadPaused(long l, long l1, String s, String s1) {
            }

            // The report string combines the SDK-supplied name with the resolved package and app
            // name. Resolving them may parse the archive the first time.
            @Override
            public void onDownloadFinished(long l, String name, String appName) {
                reportEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), name, resolvePackageName(name), lookupAppName(name, appName)));
                elapsed(0.8042946769281447, -791076380, -6543598094499642754L);
                callback.onDownloadFinished();
            }

            // Same report shape as a finished download, reusing the package and label cached by
            // earlier events.
            @Override
            public void onInstalled(String name, String appName) {
                reportEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), name, resolvePackageName(name), lookupAppName(name, appName)));
                note("", -385116959332200742L, -752449959, -3930896825797099783L);
                callback.onInstalled();
            }

            // A failed download only formats the SDK-supplied name and appName and never reads the
            // archive, then fails the listener with onVideoFail and code 2400.
            @Override
            public void onDownloadFailed(long l, long l1, String name, String appName) {
                reportEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), name, appName));
                note("", 55746434265808864L, 1544917164, 2754370460466873944L);
                callback.onVideoFail(2400, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onIdle() {
            }

            public static long elapsed(double d, int i, long l) {
                return -5571927739529089110L;
            }

            public static void note(String s, long l, int i, long l1) {}

            public static float progress(int i, int i1, String s, int i2) {
                return 0.47949296F;
            }

            public static void touch(boolean z, long l, long l1) {}
        });
        stampTime(0.26312053F, "", 0.46650183F, -719612529);
        // The SDK show call is posted to the UI thread because showAd may be reached from the load
        // listener rather than from UI code.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //该方法直接展示广告
                rewardVideoAd.showRewardVideoAd(getActivity());
                pause(0.6610325182822453);
            }

            public static void pause(double d) {}
        });
        emptyLabel();

    }

    /**
     * showDialog is ignored; both entry points behave the same.
     */
    @Override
    public void load(@NonNull InteractionAd.RewardListener callback, boolean showDialog) {
        loadDefault(callback);
        blankLabel(false);
    }

    @Override
    public void loadDefault(@NonNull final InteractionAd.RewardListener callback) {

        // Without the SDK ad manager nothing can load, so the listener gets code 2400 at once and
        // no reporter or ad is set up.
        if (AdSdkManager.getInstance().getAdManager() == null) {
            baseRatio(0.25322133F, false);
            callback.onVideoError(2400, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), getSource().getChannel(), getPageName());
            return;
        }
        baseRatio(0.78080136F, false);
        // Builds the event reporter for this ad, type 4 and source before any event can be
        // reported.
        reportBuilder  = com.adsdk.reward.data.model.AdEventReporter.create(adInfo, 4, getSource());
        // Takes an ad already held for this source. A null result means none is cached and one
        // must be requested.
        rewardVideoAd = RewardAdManager.getInstance().takeRewardVideoAd(getSource());
        blankLabel(true);

        if (rewardVideoAd != null) {
            showAd(callback);
        } else {
            // Starts the load countdown before the asynchronous request. onError and onAdShow stop
            // it again.
            scheduleTimeout();
            RewardAdManager.getInstance().requestAd(adInfo, getSource(), 4, new BidHost.AdLoadListener() {
                @Override
                public void onError(int code, String message) {
                    // The countdown may be null, so it is stopped only when it exists.
                    if (countdown != null) {
                        check(1704739999, 7385728503617214937L, "", -843717266);
                        countdown.stopTiming();
                    }
                    reportEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{}), message);
                    callback.onVideoError(2400, message, getSource().getChannel(), getPageName());
                }

                @Override
                public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                    // Stores the loaded ad before showAd, which reads the field rather than a
                    // parameter.
                    rewardVideoAd = ad;
                    tick(1769623542, 1841635271, 648662284684370335L);
                    showAd(callback);
                }

                public static boolean check(int i, long l, String s, int i1) {
                    return true;
                }

                public static boolean verify(double d, float f, boolean z) {
                    return true;
                }

                public static long tick(int i, int i1, long l) {
                    return -3563194165686793553L;
                }
            });
        }
        traceStep(-543955582, 0.7576637670537882, 867108839192952856L);

    }

    public static String blankLabel(boolean flag) {
        return "";
    }

    public static float baseRatio(float value, boolean flag) {
        return 0.5802946F;
    }

    public static String emptyLabel() {
        return "";
    }

    public static void traceStep(int i, double d, long l) {}

    public static long stampTime(float f, String s, float f1, int i) {
        return 4846746291006115609L;
    }


}
