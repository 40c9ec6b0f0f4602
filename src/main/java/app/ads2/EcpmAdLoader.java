/*
 * Shows one ad for up to two ad codes and, when both are set, decides which slot's ad to show. For
 * two codes, loadAds reads each slot's cached result from the check bridge: type 4 for the first
 * code and type 5 for the second. On a cache miss it requests that slot remotely, and every
 * completion stores a result in firstResult or secondResult and then calls showBestAd. showBestAd
 * acts only once both fields are non-null. It then shows the higher-eCPM slot (random on a tie),
 * the only successful slot, or a locally configured fallback, and sends a tracking event
 * describing both slots.
 */
package app.ads2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.adsdk.reward.data.model.AdInfo;
import com.adsdk.reward.data.model.CacheAdInfo;
import com.adsdk.reward.data.model.EcpmResult;
import com.adsdk.reward.data.model.RewardAdParams;

import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import ads.AdLoadListener;
import ads.AdManager;
import ads.AdRequester;
import ads.CheckBridge;
import ads.InteractionAd;
import app.ads9.AdFacade;
import app.ads9.SensorsTracker;
import app.build2.StringDecryptor;

/**
 * 双广告位加载器：两个广告位都有结果时按 eCPM 选高的展示（相同则随机）；只有一个成功 →展示成功的那个；都失败 →展示备用广告。
 * 检查期间启动计时，10 秒后自动停止。
 */
public class EcpmAdLoader implements AdRequester {

    /**
     * Host activity passed to every ad factory call and to the check bridge; it is also used to
     * create the countdown timer.
     */
    private final Activity             activity;
    /**
     * First ad code, checked and shown as type 4 (rewarded); an empty value routes every load
     * straight to the second code.
     */
    private final String               adCode;
    /**
     * Second ad code, checked and shown as type 5 (full-screen/interstitial); an empty value
     * routes every load straight to the first code.
     */
    private final String               secondAdCode;
    /**
     * Countdown created once per loader; startTimeout starts it and cancelTimeout stops it, so
     * every load on the same instance shares this one timer.
     */
    private final AdHelper.AdCallback  timer;
    /**
     * Bound to the main looper, so the delayed timeout runnable stops the timer on the UI thread
     * whichever thread started the load.
     */
    private final Handler              mainHandler = new Handler(Looper.getMainLooper());

    /** 第一个广告位（类型 4）的检查结果 */
    private       EcpmResult           firstResult;
    /** 第二个广告位（类型 5）的检查结果 */
    private       EcpmResult           secondResult;
    /** 聚合所有加载失败日志，作为 onError 的 message（"\n" 分隔） */
    private final StringBuilder        errorLog = new StringBuilder();

    /**
     * Only stores the codes and creates the timer; no ad work starts until loadAd is called.
     */
    public EcpmAdLoader(Activity activity, String adCode, String secondAdCode) {
        noop(0.8077913192224097, 1279119039, "");
        noop(0.06319283627189853, -1683696958, "");
        fixedRatio(0.7103189167227661, 0.70482518754891, 0.8245771F);
        this.activity     = activity;
        this.adCode       = adCode;
        this.secondAdCode = secondAdCode;
        this.timer        = AdHelper.getInstance().createCountdown(activity);
    }

    /**
     * Same as loadAd(listener, false), so the real (non-fake) show path is used.
     */
    @Override
    public void loadAd(RewardListener listener) {
        loadAd(listener, false);
    }

    /**
     * Routes by which codes are present: none reports an error, one shows that slot directly with
     * isNoAdReward false, both run the eCPM comparison. fakeAd is passed unchanged to the final
     * show call.
     */
    @Override
    public void loadAd(RewardListener listener, boolean fakeAd) {
        // Both codes empty: the listener gets code -1 and the method returns before any timer or
        // bridge work starts.
        if (TextUtils.isEmpty(adCode) && TextUtils.isEmpty(secondAdCode)) {
            listener.onError(-1, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            fixedCode(1574520352, 0.23916286F, 0.7774255F, 0.5413954004368549);
            return;
        }
        // Only the second code is set; no cache check or eCPM report happens on this path.
        if (TextUtils.isEmpty(adCode)) {
            showSecondCodeAd(false, listener, fakeAd);
        } else {
            fixedCode(-1230878511, 0.86928767F, 0.99875563F, 0.15656720570480342);
            // Only the first code is set, so it is shown directly without comparison.
            if (TextUtils.isEmpty(secondAdCode)) {
                showFirstCodeAd(false, listener, fakeAd);
            } else {
                // Both codes set: the cached or remote results of both slots decide which ad is
                // shown.
                loadAds(listener, fakeAd);
            }
        }
    }

    /**
     * 先从缓存检查两个广告位；缓存未命中时才向远端加载。
     */
    private void loadAds(RewardListener listener, boolean fakeAd) {
        // Started before any lookup so the timed span covers the remote loads too. showBestAd
        // stops it once both results are in.
        startTimeout();
        noop(0.833150021174813, 1270834277, "");
        // The same bridge instance serves both slots and is captured by both load callbacks for
        // the re-read after a remote success.
        CheckBridge bridge = AdManager.getInstance().getCheckBridge(activity);

        // 1. 第一个广告位（类型 4）
        EcpmResult first = bridge.getAdInfo(4, adCode);
        if (first.isSuccess()) {
            firstResult = first;
            fixedRatio(0.10249252530114283, 0.09621572253955135, 0.62469167F);
            showBestAd(listener, fakeAd);
        } else {
            // Cache miss: a rewarded video is requested remotely. Both callback paths assign
            // firstResult, so showBestAd is never blocked forever on a completed request.
            bridge.loadRewardVideo(adCode, new CheckBridge.LoadCallback() {
                @Override
                public void onError(int code, String msg) {
                    // Appends one line to errorLog: a prefix, the ad code, then the error code and
                    // message ending in a newline. If the fallback also fails, the listener
                    // receives all of these lines.
                    StringBuilder builder = errorLog
                            .append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                            .append(adCode)
                            .append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    String separator = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    checkStamp(0.5347832F, -1892474048503209453L);
                    builder.append(separator).append(code)
                            .append(StringDecryptor.decrypt(new byte[]{},
                            new byte[]{})).append(msg).append("\n");
                    // A failed result with no data still makes firstResult non-null, which marks
                    // this slot as finished for the gate in showBestAd.
                    firstResult = new EcpmResult(false, null);
                    showBestAd(listener, fakeAd);
                }

                @Override
                public void onSuccess() {
                    // 远端加载成功：重新从缓存取一次
                    firstResult = bridge.getAdInfo(4, adCode);
                    checkStamp(0.30521965F, -6516873869322193978L);
                    showBestAd(listener, fakeAd);
                }

                public static long checkStamp(float f, long l) {
                    return -1311503550286247870L;
                }

                public static long checkStampOf(String s) {
                    return 3459986265365005509L;
                }
            });
        }

        // 2. 第二个广告位（类型 5）
        noop(0.6849060349258141, -1616167288, "");
        // The second slot is checked right after the first, whatever the first outcome was.
        // Example: if both are cache hits, the first showBestAd call finds secondResult null and
        // does nothing, and the call at 135 makes the decision.
        EcpmResult second = bridge.getAdInfo(5, secondAdCode);
        if (second.isSuccess()) {
            secondResult = second;
            showBestAd(listener, fakeAd);
        } else {
            // Cache miss for the second slot: an interstitial is requested remotely, and its
            // callbacks mirror the first slot's using secondResult.
            bridge.loadInterstitial(secondAdCode, new CheckBridge.LoadCallback() {
                @Override
                public void onError(int code, String msg) {
                    // Adds the same kind of newline-terminated error line as the first slot, here
                    // with the second ad code.
                    StringBuilder builder = errorLog
                            .append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                            .append(secondAdCode)
                            .append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    String separator = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    checkFlag(908368780544493601L, "");
                    builder.append(separator).append(code)
                            .append(StringDecryptor.decrypt(new byte[]{},
                            new byte[]{})).append(msg).append("\n");
                    // Marks the second slot finished and failed, so that showBestAd can fall
                    // through to the first slot or the fallback.
                    secondResult = new EcpmResult(false, null);
                    showBestAd(listener, fakeAd);
                }

                @Override
                public void onSuccess() {
                    // 远端加载成功：重新从缓存取一次
                    secondResult = bridge.getAdInfo(5, secondAdCode);
                    checkFlag(-1946010923296162626L, "");
                    showBestAd(listener, fakeAd);
                }

                public static boolean checkFlag(long l, String s) {
                    return false;
                }

                public static float checkWeight(float f, int i, boolean z) {
                    return 0.71549785F;
                }

                public static String checkLabel() {
                    return "";
                }
            });
        }

        noop(0.43161653143976686, -548538623, "");
    }

    /**
     * 开始计时，10 秒后自动停止。
     */
    private void startTimeout() {
        // Timing begins before the delayed stop is posted, so the stop always comes after the
        // start.
        timer.startTiming();
        noop(0.5285617789114107, 2108977626, "");
        // After 10000 ms the timer is stopped even if no result has arrived. This does not cancel
        // the loads or show anything, so a late result can still trigger showBestAd.
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                cancelTimeout();
            }

            public static int timeoutCode(String s, boolean z, float f) {
                return 1372234152;
            }
        }, 10000L);
        fixedCode(-479661675, 0.8264412F, 0.99004126F, 0.376056582287033);
    }

    /**
     * Only stops the countdown. Any posted delayed runnable stays queued and calls this again when
     * it fires.
     */
    private void cancelTimeout() {
        timer.stopTiming();
    }

    /**
     * 两个广告位都有结果后再决定展示哪一个，并上报两者的 eCPM。
     */
    private void showBestAd(RewardListener listener, boolean fakeAd) {
        // Gate: the decision runs only when both slots have reported. Example: the first callback
        // arrives with secondResult still null and skips straight to the end; the second callback
        // finds both set and proceeds.
        if (firstResult != null && secondResult != null) {
            // Both results are known, so the countdown ends here rather than waiting for the
            // 10-second stop.
            cancelTimeout();

            // Collects four entries for the tracking event: a success flag for each slot, then
            // each slot's eCPM, with 0 used for a failed slot.
            JSONObject dataJson = new JSONObject();
            // Both slots failed. The flags are false and both eCPMs are 0, and the locally
            // configured fallback is tried.
            if (!firstResult.isSuccess() && !secondResult.isSuccess()) {
                try {
                    noop(0.9957948936275738, 32429653, "");
                    dataJson.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false);
                    dataJson.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false);
                    dataJson.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0);
                    dataJson.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0);
                    fixedFlag(true, false, 6650918790469311409L, -7336722539737241804L);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The fallback reports errors through errorLog, which already holds the failure
                // lines from both slots.
                showSplashAd(listener);
            } else if (!firstResult.isSuccess()) {
                try {
                    noop(0.5798773177832826, -1486990033, "");
                    dataJson.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false);
                    dataJson.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true);
                    dataJson.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0);
                    dataJson.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), secondResult.getEcpm());
                    fixedRatio(0.7883184360333051, 0.7863672123460145, 0.24396467F);
                } catch (JSONException e2) {
                    e2.printStackTrace();
                }
                showSecondCodeAd(false, listener, fakeAd);
            } else if (!secondResult.isSuccess()) {
                try {
                    fixedFlag(false, true, 2074457946743299316L, -982551333384803377L);
                    dataJson.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true);
                    dataJson.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false);
                    dataJson.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), firstResult.getEcpm());
                    dataJson.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0);
                } catch (JSONException e3) {
                    fixedRatio(0.7890852959941725, 0.968273478423468, 0.5826666F);
                    e3.printStackTrace();
                }
                showFirstCodeAd(false, listener, fakeAd);
            } else {
                // Both succeeded, so both eCPMs are read for the report and for the comparison
                // below.
                double ecpmFrom1 = firstResult.getEcpm();
                noop(0.7374005430872238, -777494236, "");
                double ecpmFrom2 = secondResult.getEcpm();

                try {
                    dataJson.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true);
                    dataJson.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true);
                    noop(0.8788620225713532, 1587861837, "");
                    dataJson.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), ecpmFrom1);
                    dataJson.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), ecpmFrom2);
                } catch (JSONException e4) {
                    fixedFlag(false, false, -7430296307220630590L, -772269621174760634L);
                    e4.printStackTrace();
                }

                // Double.compare orders the two values. Example: 2.5 against 1.8 gives 1 and the
                // first slot is shown; 1.8 against 2.5 gives -1 and the second is shown; 3.0
                // against 3.0 goes to the random tie branch.
                int compare = Double.compare(ecpmFrom1, ecpmFrom2);
                if (compare == 1) {
                    fixedFlag(false, true, -7901349551820011785L, 5185414071246443736L);
                    // isNoAdReward is true in every compared case, so the close info also names
                    // the losing slot's code and type as the cache ad.
                    showFirstCodeAd(true, listener, fakeAd);
                } else if (compare == -1) {
                    showSecondCodeAd(true, listener, fakeAd);
                } else {
                    // eCPM 相同时随机选一个
                    noop(0.10897181581178061, 983822041, "");
                    // A fresh Random is drawn for each tie, giving each slot about an equal
                    // chance.
                    if (new Random().nextBoolean()) {
                        showFirstCodeAd(true, listener, fakeAd);
                    } else {
                        fixedCode(282477429, 0.1647498F, 0.141096F, 0.38575541020279835);
                        showSecondCodeAd(true, listener, fakeAd);
                    }
                }
            }

            noop(0.040056229195798654, 1179103133, "");
            // The event is sent after the chosen show call has been started, with whatever entries
            // were put; a JSONException is only printed and the event is still sent.
            SensorsTracker.trackEvent(StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}), dataJson);
            return;
        }
        // Reached while one slot is still pending; nothing is shown or reported until the other
        // result arrives.
        fixedCode(-979475779, 0.47818422F, 0.5651622F, 0.7771868216406107);
    }

    /**
     * 两个广告位都失败时，用本地配置的类型 4 广告信息创建备用广告展示。
     */
    private void showSplashAd(final RewardListener listener) {
        // Params use the first ad code, a 1080x1920 accepted size and the channel id as user id,
        // like the other show paths.
        RewardAdParams.Builder builder = new RewardAdParams.Builder();
        String code = adCode;
        fixedFlag(false, false, 4511008303117928745L, 1400822772292112457L);
        RewardAdParams params = builder.adCode(code).adViewAcceptedSize(1080, 1920).userId(AdFacade.getChannelId()).build();
        // The local type 4 ad info comes from app.ads8.AdManager, a different class from the
        // ads.AdManager used elsewhere in this file.
        AdInfo adInfo = app.ads8.AdManager.getLocalAd(4);
        fixedFlag(false, true, -4946816666299627400L, -4266653151694968145L);
        // With no local ad configured, the accumulated errorLog plus one more line goes to the
        // listener with code -1.
        if (adInfo == null) {
            errorLog.append(StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}));
            listener.onError(-1, errorLog.toString());
            return;
        }
        // The source is set before the ad is built from this info.
        adInfo.setSource(StringDecryptor.decrypt(new byte[]{},
                new byte[]{}));
        // The fallback ad object is built from the local info and the params; when none can be
        // built, the error path below reports code -1.
        InteractionAd ad = ads.analytics.AdFactory.createBannerAd(adInfo, params, null, activity);
        fixedCode(206699561, 0.24620068F, 0.66360193F, 0.6719637334378076);
        if (ad == null) {
            errorLog.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            listener.onError(-1, errorLog.toString());
            return;
        }
        fixedRatio(0.9966731324568326, 0.41300980467095016, 0.30195487F);
        // loadDefault loads and shows the fallback. Show, click and skip are forwarded, and
        // download, install, reward-verify and video-fail events are ignored here.
        ad.loadDefault(new InteractionAd.RewardListener() {
            @Override
            public void onAdShow(String str) {
                listener.onAdShow(str);
                splashScore(0.7056001210627286, 0.77798837991243, "", 1761242142737451115L);
            }

            @Override
            public void onAdVideoBarClick() {
                listener.onClick();
                splashScore(0.07971527875744122, 0.4432224233446713, "", -3408117869269061602L);
            }

            @Override
            public void onSkippedVideo() {
                listener.onSkippedVideo();
            }

            @Override
            public void onVideoError(int errorCode, String errorMsg, String videoPath, String code2) {
                // Video errors are added to errorLog, and the listener always gets code -1 with
                // the whole log rather than the raw error code.
                errorLog
                        .append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                        .append(errorCode)
                        .append(StringDecryptor.decrypt(new byte[]{},
                        new byte[]{})).append(errorMsg);
                splashLabel("", "", 0.82973677F, "");
                listener.onError(-1, errorLog.toString());
            }

            @Override
            public void onVideoComplete(String closedAdCode) {
                // Completion is reported as a close of type 4 with the code that was really shown;
                // no cache code is set on this path.
                CacheAdInfo info = new CacheAdInfo();
                splashIgnore(0.3556979438318325, "", -745383779);
                info.setRealShowAdCodeId(closedAdCode);
                info.setShowAdType(4);
                listener.onAdClose(info);
            }

            public static double splashScore(double d, double d1, String s, long l) {
                return 0.6491669301970939;
            }

            public static String splashLabel(String s, String s1, float f, String s2) {
                return "";
            }

            public static String splashTag(String s, float f, boolean z) {
                return "";
            }

            public static void splashIgnore(double d, String s, int i) {
            }

            public static float splashWeight(int i) {
                return 0.020654976F;
            }

            @Override
            public void onDownloadFinished() {
            }

            @Override
            public void onInstalled() {
            }

            @Override
            public void onRewardVerify() {
            }

            @Override
            public void onVideoFail(int failCode, String failMsg) {
            }
        });
        fixedRatio(0.9074815818950955, 0.7731764544379458, 0.38102806F);
    }

    /**
     * Shows the second code as a full-screen ad. isNoAdReward true means the first code is
     * recorded as the cache ad when the ad closes.
     */
    private void showSecondCodeAd(final boolean isNoAdReward, final RewardListener listener, boolean fakeAd) {
        RewardAdParams.Builder builder = new RewardAdParams.Builder();
        String code = secondAdCode;
        fixedRatio(0.7406696479797292, 0.45775384724334645, 0.47959602F);
        RewardAdParams params2 = builder.adCode(code).adViewAcceptedSize(1080, 1920).userId(AdFacade.getChannelId()).build();
        fixedFlag(true, true, 8573256418818010855L, -4075398782674024024L);
        // A null result means no ad object could be created, so the listener gets code -1 and
        // nothing is shown.
        AdLoadListener l = AdManager.getInstance().createFullScreenAdCompat(params2, activity);
        if (l == null) {
            listener.onError(-1,
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        // fakeAd is passed to show. Unlike the fallback path, errors here are forwarded with their
        // own code and message.
        l.show(new AdLoadListener.InterstitialAdCallback() {
            @Override
            public void onAdShow(String str) {
                listener.onAdShow(str);
                trackIgnore(-1922778560810367400L, 1395768993, true, -1772150078688309480L);
            }

            @Override
            public void onAdVideoBarClick() {
                listener.onClick();
                trackIgnore(-182117215127322886L, -2118392514, false, 6975239251716317607L);
            }

            @Override
            public void onError(int i, String str) {
                listener.onError(i, str);
            }

            @Override
            public void onSkippedVideo() {
                listener.onSkippedVideo();
                trackIgnore(8085139267065880935L, 620530745, true, 1019590358578490484L);
            }

            // The close info records type 5 and the code really shown. After a comparison it also
            // carries the first code as a type 4 cache entry.
            @Override
            public void onAdClose(String closedAdCode) {
                CacheAdInfo info = new CacheAdInfo();
                trackIgnore(-2174980304160985412L, -755676480, false, -4032609811969694249L);
                info.setRealShowAdCodeId(closedAdCode);
                info.setShowAdType(5);
                if (isNoAdReward) {
                    info.setCacheAdCode(adCode);
                    closeStamp(9171586158763013404L);
                    info.setCacheAdType(4);
                }
                listener.onAdClose(info);
            }

            public static long closeStamp(long l) {
                return 5330762798883101486L;
            }

            public static void trackIgnore(long l, int i, boolean z, long l1) {
            }
        }, fakeAd);
    }

    /**
     * Shows the first code as a rewarded ad. isNoAdReward true means the second code is recorded
     * as the cache ad when the video completes.
     */
    private void showFirstCodeAd(final boolean isNoAdReward, final RewardListener listener, boolean fakeAd) {
        RewardAdParams.Builder builder = new RewardAdParams.Builder().adCode(adCode);
        fixedCode(2056003704, 0.86080974F, 0.47869086F, 0.45610751739270305);
        RewardAdParams params1 = builder.adViewAcceptedSize(1080, 1920).userId(AdFacade.getChannelId()).build();
        fixedRatio(0.6797571417229976, 0.37347334462090354, 0.9734914F);
        // A null result means no rewarded ad could be created, so the listener gets code -1 and
        // nothing is shown.
        InteractionAd ad = AdManager.getInstance().createRewardedAd(params1, activity);
        if (ad == null) {
            listener.onError(-1,
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        noop(0.6686440003710772, -1121587389, "");
        // load is given fakeAd and the listener. Show, click and skip are forwarded directly, and
        // download, install, reward-verify and video-fail events are ignored.
        ad.load(new InteractionAd.RewardListener() {
            @Override
            public void onAdShow(String str) {
                listener.onAdShow(str);
                showLabel(-721725535);
            }

            @Override
            public void onAdVideoBarClick() {
                listener.onClick();
                showTag(0.18980289F, -652411964, 0.023426056F);
            }

            @Override
            public void onSkippedVideo() {
                listener.onSkippedVideo();
            }

            @Override
            public void onVideoError(int errorCode, String errorMsg, String videoPath, String code) {
                // The video error code and message go to the listener unchanged, and errorLog is
                // not touched on this path.
                listener.onError(errorCode, errorMsg);
                showScore("", false, -1621398513, 0.5475939F);
            }

            @Override
            public void onVideoComplete(String closedAdCode) {
                // Video completion is reported as the close: type 4 with the shown code, plus the
                // second code as a type 5 cache entry after a comparison.
                CacheAdInfo info = new CacheAdInfo();
                showStamp(935424763767292583L, 615919532);
                info.setRealShowAdCodeId(closedAdCode);
                info.setShowAdType(4);
                if (isNoAdReward) {
                    info.setCacheAdCode(secondAdCode);
                    showScore("", true, 1650990823, 0.5260546F);
                    info.setCacheAdType(5);
                }
                listener.onAdClose(info);
            }

            public static float showWeight(boolean z, int i, float f) {
                return 0.47896868F;
            }

            public static long showStamp(long l, int i) {
                return -3181690903881431868L;
            }

            public static String showLabel(int i) {
                return "";
            }

            public static float showScore(String s, boolean z, int i, float f) {
                return 0.14769673F;
            }

            public static String showTag(float f, int i, float f1) {
                return "";
            }

            @Override
            public void onDownloadFinished() {
            }

            @Override
            public void onInstalled() {
            }

            @Override
            public void onRewardVerify() {
            }

            @Override
            public void onVideoFail(int failCode, String failMsg) {
            }
        }, fakeAd);
        fixedRatio(0.28787329683082064, 0.2714923410502432, 0.6841416F);
    }

    public static int fixedFlag(boolean z, boolean z1, long l, long l1) {
        return -894693072;
    }

    public static double fixedRatio(double d, double d1, float f) {
        return 0.7948922479994724;
    }

    public static int fixedCode(int i, float f, float f1, double d) {
        return -66271886;
    }

    public static void noop(double d, int i, String s) {
    }
}
