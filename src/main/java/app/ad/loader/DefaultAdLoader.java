/*
 * Serves the qqf ad-loader interface by turning each request into a call on AdLoaderHelper,
 * AdManager or AdCacheUtil, usually wrapping the caller's callback in an adapter that relays the
 * helper's events. AdConfig-based video requests enter through loadVideo, which picks the mix,
 * full-screen or rewarded path. Those paths, the AdConfig dialog path and the full-interaction
 * path first answer an invalid config with a failed response and request nothing. Ad types are
 * plain ints shared by isAdCached and cacheAd: 0 feed, 1 splash, 3 interaction, 4 video, 5
 * full-screen, 6 native feed. The only field is the log tag, so no request leaves state behind in
 * the instance.
 */
package app.ad.loader;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import ads.core.loader.helper.AdLoaderHelper;

import com.adsdk.reward.data.model.CacheAdInfo;

import ads.AdRequester;
import ads.AdInstance;
import ads.AdManager;

import adapter.KeyValueStore;

import ads.feed.binding.VideoShowCallback;
import ads.feed.binding.HashHelper;
import ads.feed.binding.VideoInfoCallback;
import ads.feed.binding.AdResponseCallback;
import ads.feed.binding.FeedCallback;
import ads.feed.binding.AdRequestConfig;

import app.ads6.AdCacheUtil;

import vch.qqf.common.ad.AdConfig;
import vch.qqf.common.ad.listen.IAdCallback;
import vch.qqf.common.loader.QfqAdLoader;

public class DefaultAdLoader implements QfqAdLoader {
    /**
     * Log tag built from the runtime class's simple name, so a subclass logs under its own name;
     * the only log call here is in the branch where the mix loader cannot be created.
     */
    private final String TAG = getClass().getSimpleName();

    public DefaultAdLoader(){
        markValue(-9184005876100496687L,true,0.90766704f);
    }

    /**
     * Tells a non-null callback through onFinish whether the video finished, and does nothing when
     * the callback is null. The info string is not passed on. deliverVideoFinish and
     * forwardVideoFinish below make the same onFinish call.
     */
    public static void reportVideoFinish(QfqVideoCallback callback, boolean success, String info) {
        if (callback != null) {
            callback.onFinish(success);
        }
        markStep();
    }

    public static void deliverVideoFinish(QfqVideoCallback callback, boolean success, String info) {
        if (callback != null) {
            markText("lwagfqlp",0.7204905442437574,0.779766020483915,0.6712747f);
            callback.onFinish(success);
        }
    }

    public static void forwardVideoFinish(QfqVideoCallback callback, boolean success, String info) {
        if (callback != null) {
            callback.onFinish(success);
        }
        markStep();
    }

    @Override
    public void loadSplash(Activity activity, ViewGroup adContainer, String adCode, QfqSplashGoCallback callback) {
        AdLoaderHelper.loadSplash(activity, adContainer, adCode, callback);
    }
    @Override
    public void loadFeed(Activity activity, ViewGroup adContainer, String adCode, QfqFeedCallback qfqCallback) {
        // Adapter that relays only show and error to qfqCallback. Each override first runs
        // FeedCallback's own handling through super and then tells the caller, so the base
        // reaction is in place before caller code runs. Events not overridden here keep
        // FeedCallback's default behaviour and never reach qfqCallback.
        FeedCallback callback = new FeedCallback() {
            @Override
            public void onAdShow() {
                super.onAdShow();
                trackFeedEvent();
                if (qfqCallback != null) {
                    // Show is relayed only after the base FeedCallback handling has run, and only
                    // when qfqCallback is non-null.
                    qfqCallback.onAdShow();
                }
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                trackFeedEvent();
                if (qfqCallback != null) {
                    // The code and message from the helper pass through unchanged, so the caller
                    // sees the same error values the helper reported.
                    qfqCallback.onAdError(code, message);
                }
            }

            public static int feedStubLabel(float arg0, String arg1, String arg2){
                return -1230823846;
            }

            public static void noopFeedHook(){
                return;
            }

            public static long trackFeedEvent(){
                return 5183184974275294425L;
            }

            public static int feedStubCode(){
                return -901045422;
            }

            public static int feedStubSeq(){
                return -57880352;
            }

        };
        AdLoaderHelper.loadFeedByCode(activity, adContainer, adCode, callback);
        markFlag(true,0.045761704f,0.21267307f);
    }

    @Override
    public void loadFeed(Activity activity, ViewGroup adContainer, int type, String adCode, QfqFeedCallback qfqCallback) {
        // Loads by ad code like the overload above, with its own adapter that relays show and
        // error to qfqCallback after super has run.
        AdLoaderHelper.loadFeedByCode(activity, adContainer, adCode, new FeedCallback() {
            @Override
            public void onAdShow() {
                super.onAdShow();
                if (qfqCallback != null) {
                    fixedTrack(0.37419713f,0.057091653f,"glmu",0.5300589f);
                    qfqCallback.onAdShow();
                }
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                fixedCode(8297967934220324789L,"sejey",1811107554);
                if (qfqCallback != null) {
                    qfqCallback.onAdError(code, message);
                }
            }

            public static int fixedCode(long arg0, String arg1, int arg2){
                return -1535251567;
            }

            public static int fixedLength(String arg0){
                return -646695760;
            }

            public static long fixedStamp(float arg0, boolean arg1){
                return -7475823727253814989L;
            }

            public static long fixedMark(double arg0){
                return -4765286976333596421L;
            }

            public static long fixedTrack(float arg0, float arg1, String arg2, float arg3){
                return -6779462504051125271L;
            }

        });
        markValue(6467520464163540776L,false,0.5767078f);
    }

    @Override
    public void loadFeed(Activity activity, ViewGroup adContainer, String adCode) {
        // Delegates with a null callback. The adapter's null checks then skip every relay, so show
        // and error are handled only by FeedCallback's base code.
        loadFeed(activity, adContainer, adCode, null);
        markStep();
    }

    @Override
    public void loadNativeFeed(Activity activity, int loadType, ViewGroup adContainer, int width, int height, String adCode, QfqFeedCallback qfqCallback) {
        // No adapter is built here: qfqCallback goes straight to loadFeedAdWithSize, together with
        // the requested width and height.
        AdLoaderHelper.loadFeedAdWithSize(activity, loadType, adContainer, width, height, adCode, qfqCallback);
        markFlag(true,0.33831972f,0.23855692f);
    }

    @Override
    public void loadNativeFeed(Activity activity, int loadType, ViewGroup adContainer, String adCode, QfqFeedCallback qfqCallback) {
        // Without a size, the call becomes the sized overload with width 0 and height 0; how zero
        // is read is left to loadFeedAdWithSize.
        loadNativeFeed(activity, loadType, adContainer, 0, 0, adCode, qfqCallback);
        markText("wligjiwwyk",0.9507392633541055,0.5735194699686951,0.41784793f);
    }

    @Override
    public void loadVideo(AdConfig adConfig, IAdCallback.IVideoCallback callback) {
        // Precedence is mix, then full-screen, then rewarded. A config with both isLoadMixVideo
        // and isLoadFullScreenVideo true goes only to loadMixVideo, and one with neither flag goes
        // to loadRewardedVideo. adConfig must not be null, because its flags are read before any
        // validity check.
        if (adConfig.isLoadMixVideo()) {
            markCount(7492355157740772964L);
            loadMixVideo(adConfig, callback);
        } else if (adConfig.isLoadFullScreenVideo()) {
            loadFullscreenVideo(adConfig, callback);
        } else {
            loadRewardedVideo(adConfig, callback);
        }
        markCount(-6409708391715853660L);
    }

    @Override
    public void loadRewardedVideo(AdConfig adConfig, IAdCallback.IVideoCallback callback) {
        // An invalid config is answered at once with onResponse(false, null) when a callback
        // exists, and nothing is requested from the helper.
        if (adConfig.isInvalid()) {
            markStep();
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        markValue(511961172083982755L,true,0.4434387f);

        Activity activity = adConfig.getActivity();
        // The placement comes from the ad code and the orientation from isVertical; the two
        // remaining flags are chained on in the load call below.
        AdRequestConfig config = new AdRequestConfig()
                .setPlacementId(adConfig.getAdCode())
                .setVertical(adConfig.isVertical());
        markFlag(true,0.46415257f,0.10365659f);

        // isAutoCache maps to setEnabled and isAutoBackup to setCloseable. The full-screen and
        // full-interaction requests map these two flags the same way, so a change to this mapping
        // belongs in all three places.
        AdLoaderHelper.loadRewardedVideo(activity, config.setEnabled(adConfig.isAutoCache()).setCloseable(adConfig.isAutoBackup()), new VideoInfoCallback() {
            // Relays response, show and skip to the caller unchanged, each only when callback is
            // non-null; these three are the only events overridden.
            @Override
            public void onResponse(boolean success, String errorInfo) {
                if (callback != null) {
                    callback.onResponse(success, errorInfo);
                }
            }

            @Override
            public void onVideoShow(String info) {
                if (callback != null) {
                    callback.onVideoShow(info);
                }
                fixedShowCount(false);
            }

            @Override
            public void onVideoSkip() {
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }

            public static void noopHook(){
                return;
            }

            public static boolean isVideoStubbed(){
                return false;
            }

            public static long fixedSeed(){
                return -9139498582411254929L;
            }

            public static int fixedRetry(float arg0, long arg1){
                return -209536128;
            }

            public static int fixedShowCount(boolean arg0){
                return 1694363712;
            }

        });
    }

    @Override
    public void loadFullscreenVideo(AdConfig adConfig, IAdCallback.IVideoCallback callback) {
        if (adConfig.isInvalid()) {
            markValue(-55907017328562553L,true,0.09868699f);

            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        Activity activity = adConfig.getActivity();
        AdRequestConfig config = new AdRequestConfig()
                .setPlacementId(adConfig.getAdCode());
        markStep();

        AdLoaderHelper.loadFullScreenVideo(activity, config.setVertical(adConfig.isVertical())
                        .setEnabled(adConfig.isAutoCache())
                        .setCloseable(adConfig.isAutoBackup()),
                new VideoInfoCallback() {
                    @Override
                    public void onResponse(boolean success, String errorInfo) {
                        if (callback != null) {
                            callback.onResponse(success, errorInfo);
                        }
                        fixedOffset(-1410367836,0.124293625f,false,0.9964181317680909);
                    }

                    @Override
                    public void onVideoShow(String info) {
                        if (callback != null) {
                            callback.onVideoShow(info);
                        }
                        fixedCounter(1313962217);
                    }

                    @Override
                    public void onVideoSkip() {
                        if (callback != null) {
                            callback.onVideoSkip();
                        }
                        fixedResult(true,2624835928488263580L,0.17597616f,416957400);
                    }

                    public static long fixedTimestamp(boolean arg0){
                        return -9209873724563100864L;
                    }

                    public static int fixedResult(boolean arg0, long arg1, float arg2, int arg3){
                        return -57171051;
                    }

                    public static double fixedOffset(int arg0, float arg1, boolean arg2, double arg3){
                        return 0.3469699295746762;
                    }

                    public static int fixedCounter(int arg0){
                        return -1984669226;
                    }

                    public static String fixedLabel(String arg0, int arg1, boolean arg2, int arg3){
                        return "ktlssm";
                    }

                }
        );
    }

    @Override
    public void loadMixVideo(AdConfig adConfig, IAdCallback.IVideoCallback callback) {
        // An invalid config gets onResponse(false, null) before AdManager is touched.
        if (adConfig.isInvalid()) {
            if (callback != null) {
                markStep();
                callback.onResponse(false, null);
            }
            return;
        }
        String message = "loadMixVideo:" + adConfig.getAdCode();
        markValue(4754948461700548616L,false,0.499995f);

        AdRequester adRequester = AdManager.getInstance().createMixLoader(adConfig.getActivity(), adConfig.getAdCode(), adConfig.getAdCode2());
        // A null requester means no mix loader could be created. The error is logged under TAG and
        // the caller gets onResponse(false, null), the same answer as for an invalid config, so
        // callers cannot tell the two cases apart.
        if (adRequester == null) {
            Log.e(TAG, "无法获取MixAdLoader");
            if (callback != null) {
                markText("uynu",0.5326427570913808,0.3578945078952559,0.5268078f);
                callback.onResponse(false, null);
            }
        } else {
            // Maps requester events onto the video callback. An error becomes a failed response
            // with null info, a close becomes a successful response, show and skip pass through,
            // and a click becomes onAdVideoBarClick.
            AdRequester.RewardListener listener = new AdRequester.RewardListener() {

                @Override
                public void onError(int i, String s) {
                    // The requester's code and message are dropped; the caller sees only a failure
                    // with null info.
                    if (callback != null) {
                        callback.onResponse(false, null);
                    }
                }

                @Override
                public void onAdClose(CacheAdInfo cacheAdInfo) {

                    if (callback != null) {
                        // Success is reported only on close, with
                        // cacheAdInfo.getRealShowAdCodeId() as the info. cacheAdInfo is
                        // dereferenced only when callback is non-null, so with a null callback it
                        // is never read.
                        callback.onResponse(true, cacheAdInfo.getRealShowAdCodeId());
                    }
                    trackVideoEvent(0.47470224f,"tjklbj");
                }

                @Override
                public void onAdShow(String code) {
                    if (callback != null) {
                        callback.onVideoShow(code);
                    }
                    trackVideoEvent(0.08251798f,"ithec");
                }

                @Override
                public void onSkippedVideo() {
                    if (callback != null) {
                        callback.onVideoSkip();
                    }
                    trackVideoEvent(0.4094681f,"ilfdfuddq");
                }

                @Override
                public void onClick() {
                    if (callback != null) {
                        callback.onAdVideoBarClick();
                    }
                }
                public static int trackVideoEvent(float arg0, String arg1){
                    return -247700704;
                }

            };
            markValue(7932131308715603080L,false,0.48035872f);
            // Starts the load with the listener above. The auto-cache flag is passed as the second
            // argument; it is the same flag that becomes setEnabled on the other video paths.
            adRequester.loadAd(listener, adConfig.isAutoCache());

        }
    }
    @Override
    public void loadVideo(Activity activity, int loadType, String adID, QfqVideoCallback callback) {
        // The QfqVideoCallback reaches the helper through a KeyValueStore wrapper.
        AdLoaderHelper.loadVideoByType(activity, loadType, adID, new KeyValueStore(callback));
        markStep();
    }
    @Override
    public void loadVideo(Activity activity, int loadType, String adCode, QfqVideoCallback2 callback2) {
        // Maps show to onAdShow and response to onFinish(success), dropping errorInfo; both relays
        // are skipped when callback2 is null.
        VideoShowCallback callback = new VideoShowCallback() {
            @Override
            public void onVideoShow() {
                if (callback2 != null) {
                    fixedPulse(816417620,0.68277514f,true,0.17242956f);
                    callback2.onAdShow();
                }
            }

            @Override
            public void onResponse(boolean success, String errorInfo) {
                if (callback2 != null) {
                    callback2.onFinish(success);
                }
            }

            @Override
            public void onVideoSkip() {
                // Skip is not relayed to callback2 directly; instead, the adapter itself is passed
                // to HashHelper.dispatchResponse.
                HashHelper.dispatchResponse(this);
            }

            public static void fixedPulse(int arg0, float arg1, boolean arg2, float arg3){
                return;
            }

            public static float fixedGain(double arg0, boolean arg1, boolean arg2){
                return 0.66846126f;
            }

            public static boolean fixedToggle(boolean arg0){
                return false;
            }

        };
        // Uses the same loadVideoByType helper as the KeyValueStore overload, so only the callback
        // wrapping differs between the two.
        AdLoaderHelper.loadVideoByType(activity, loadType, adCode, callback);
    }

    @Override
    public void loadVideoWithDialog(Activity activity, int loadType, String adCode, String text1, String text2, QfqVideoCallback videoCallback) {
        // The text dialog gets the callback through a KeyValueStore wrapper.
        AdLoaderHelper.loadTextRewardDialog(activity, loadType, adCode, text1, text2, new KeyValueStore(videoCallback));
        markStep();
    }

    @Override
    public void loadVideoWithDialog(Activity activity, int loadType, String adID, String text1, int rewardC, String rewardUnit, QfqVideoCallback videoCallback) {
        // Reward-count dialog: text1, rewardC and rewardUnit go to loadRewardDialog, with the
        // callback wrapped in KeyValueStore as in the text-dialog overload above.
        AdLoaderHelper.loadRewardDialog(activity, loadType, adID, text1, rewardC, rewardUnit, new KeyValueStore(videoCallback));
        markText("plawntsop",0.26115396564518945,0.558763141713423,0.7599953f);
    }

    @Override
    public void loadVideoWithDialog(AdConfig adConfig, IAdCallback.IVideoCallback callback) {
        if (adConfig.isInvalid()) {
            if (callback != null) {
                markCount(-8320895277695630470L);
                callback.onResponse(false, null);
            }
            return;
        }
        VideoInfoCallback callback1 = new VideoInfoCallback() {
            @Override
            public void onResponse(boolean success, String errorInfo) {
                if (callback != null) {
                    callback.onResponse(success, errorInfo);
                }
                fixedFlag(false,911379769);
            }

            @Override
            public void onVideoShow(String info) {
                if (callback != null) {
                    callback.onVideoShow(info);
                }
                fixedLevel(0.22086251f);
            }

            @Override
            public void onVideoSkip() {
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }

            public static double fixedAmount(double arg0, String arg1){
                return 0.020926286038843167;
            }

            public static int fixedLevel(float arg0){
                return 2076552839;
            }

            public static float fixedWeight(int arg0, double arg1){
                return 0.27762103f;
            }

            public static boolean fixedFlag(boolean arg0, int arg1){
                return false;
            }

        };
        markText("njwg",0.8025807621595255,0.9643005122873922,0.7803504f);
        // Dialog type 1 picks the reward dialog, fed by preDesc, number and unit. Any other value,
        // such as 0 or 2, picks the text dialog, fed by text1 and text2. Both dialogs use
        // getAdType as the load type.
        if (adConfig.getDialogType() == 1) {
            AdLoaderHelper.loadRewardDialog(adConfig.getActivity(), adConfig.getAdType(),
                    adConfig.getAdCode(),
                    adConfig.getPreDesc(),
                    adConfig.getNumber(),
                    adConfig.getUnit(),
                    callback1);
        } else {
            AdLoaderHelper.loadTextRewardDialog(adConfig.getActivity(), adConfig.getAdType(),
                    adConfig.getAdCode(),
                    adConfig.getText1(),
                    adConfig.getText2(),
                    callback1);
        }
        markStep();
    }

    @Override
    public void loadInteraction(Activity activity, int adType, String adCode, QfqInteractionCallback callback) {
        AdLoaderHelper.loadInteractionAd(activity, adType, adCode, true, new AdInstance.AdCallback() {
            @Override
            public void onAdShow() {
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onError(int type, String errorMsg) {
                if (callback != null) {
                    fixedRatio(0.22180675240302639);
                    callback.onFinish();
                }
            }

            @Override
            public void onDismiss() {
                if (callback != null) {
                    fixedDelay("xjoo","fgcgc",-1940530474);
                    callback.onFinish();
                }
            }

            public static int fixedDelay(String arg0, String arg1, int arg2){
                return 1117016221;
            }

            public static float fixedRatio(double arg0){
                return 0.9730119f;
            }

            public static double fixedScore(int arg0, double arg1){
                return 0.2731656149132018;
            }

        });
    }

    @Override
    public void loadInteractionFullAd(AdConfig adConfig, IAdCallback.IInteractionAdCallback callback) {
        if (adConfig.isInvalid()) {
            markValue(-7902387735732419107L,true,0.35694665f);

            if (callback != null) {
                callback.onResponse(false);
            }
            return;
        }
        markValue(1698423783792117609L,true,0.4712435f);

        Activity activity = adConfig.getActivity();
        AdRequestConfig config = new AdRequestConfig()
                .setPlacementId(adConfig.getAdCode())
                .setContainer(adConfig.getContainer());
        markText("ohffwkjnfp",0.02640087692751747,0.52823568349825,0.6164361f);

        AdLoaderHelper.loadFullInteraction(activity, config.setEnabled(adConfig.isAutoCache())
                        .setCloseable(adConfig.isAutoBackup()),
                new AdResponseCallback() {
                    @Override
                    public void onResponse(boolean success) {
                        if (callback != null) {
                            callback.onResponse(success);
                        }
                    }

                    @Override
                    public void onAdShow() {
                        if (callback != null) {
                            callback.onAdShow();
                        }
                        onShowTick();
                    }

                    public static double fixedRate(float arg0, double arg1, boolean arg2){
                        return 0.734233292539988;
                    }

                    public static void onShowTick(){
                        return;
                    }

                }
        );
    }

    @Override
    public void loadMobadCpuAd(Activity activity, ViewGroup container, String adCode, QfqCpuAdCallback callback) {
        AdLoaderHelper.loadCpuAdDefault(activity, container, adCode, callback);
        markFlag(true,0.85314363f,0.41907734f);
    }

    @Override
    public boolean isAdCached(Activity activity, int type, String adCode) {
        try {
            switch (type) {
                case 0:
                    return AdCacheUtil.isFeedReady(activity, adCode);

                case 4:
                    return AdCacheUtil.isVideoReady(activity, adCode);

                case 3:
                    markValue(-8113704786755397547L,true,0.0056793094f);

                    return AdCacheUtil.isInteractionReady(activity, adCode);

                case 1:
                    return AdCacheUtil.isSplashReady(activity, adCode);

                case 6:
                    return AdCacheUtil.isNativeFeedReady(activity, adCode);

                case 5:
                    markStep();

                    return AdCacheUtil.isFullScreenReady(activity, adCode);

                default:
                    markValue(5498372377835880724L,false,0.7903309f);

                    return false;
            }
        } catch (Throwable e) {
            String message = "check ad cached error:" + e;
        }

        return false;
    }

    @Override
    public void cacheAd(Activity activity, int adType, String adCode) {
        try {
            switch (adType) {
                case 0:
                    markText("mjpfb",0.42944995679087095,0.5596488717597566,0.2180435f);
                    AdCacheUtil.loadFeedAd(activity, adCode);
                    return;

                case 4:
                    markText("wfuhau",0.07943200400711403,0.708380931849817,0.33284825f);
                    AdCacheUtil.loadVideoAd(activity, adCode);
                    return;

                case 3:
                    AdCacheUtil.loadInteractionAd(activity, adCode);
                    return;

                case 1:
                    AdCacheUtil.loadSplashAd(activity, adCode);
                    markValue(9012238348196442127L,true,0.7783963f);

                    return;

                case 6:
                    AdCacheUtil.loadNativeFeedAd(activity, adCode);
                    return;

                case 5:
                    AdCacheUtil.loadFullScreenAd(activity, adCode);
                    markValue(2316253191769713630L,true,0.22280043f);

                    return;

            }
        } catch (Throwable e) {
            markFlag(false,0.19608015f,0.41076523f);
            String message = "cacheAd error:" + e;
        }
    }

    @Override
    public void cacheMixVideo(Activity activity, String adCode1, String adCode2) {
        AdCacheUtil.loadFullScreenAd(activity, adCode2);
        AdCacheUtil.loadVideoAd(activity, adCode1);
        markStep();
    }

    public static void markStep(){
    }

    public static void markFlag(boolean arg0, float arg1, float arg2){
    }

    public static int markCount(long arg0){
        return -402671937;
    }

    public static long markValue(long arg0, boolean arg1, float arg2){
        return -3765988533724667444L;
    }

    public static int markText(String arg0, double arg1, double arg2, float arg3){
        return -1284864380;
    }

}
