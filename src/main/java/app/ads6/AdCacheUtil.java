/*
 * Requests ads of several kinds (feed, full-screen, interaction, video, splash, native feed) from
 * a CheckBridge obtained through AdManager's factory for a given Activity, and retries failed
 * requests. Each public load method first asks the matching readiness check and skips the request
 * when the ad is already available, then passes a new AdLoadListener to the bridge. On an error
 * that listener reposts its own load on the main-thread handler after cacheDuration milliseconds,
 * until its retry limit is used up. The handler and cacheDuration are static and shared by every
 * listener; the *Ad and *Default variants pass a retry limit of 0 and, for Default, a null slot.
 */
package app.ads6;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.lang.ref.WeakReference;

import ads.AdFactory;
import ads.AdManager;
import ads.CheckBridge;

public class AdCacheUtil {
    /**
     * Bound to the main looper, so every retried load() runs on the UI thread whichever thread
     * reported the error.
     */
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
    private static final String TAG = "QfqAdCacheUtil";
    /**
     * Delay in milliseconds before a failed request is retried, 3000 from the static initializer.
     * It is read at each onError, so a change affects only retries scheduled afterwards.
     */
    private static long cacheDuration;

    static {
        tag("duqhwwcbe", -1876841286);
        cacheDuration = 3000;
    }

    /**
     * One instance serves a request and all of its retries, because load() passes this same object
     * back to the bridge, so retryCount counts failures across the whole chain. The activity is
     * held weakly so a pending retry does not keep a finished activity reachable.
     */
    public static class AdLoadListener implements CheckBridge.LoadCallback {
        private final WeakReference<Activity> activityRef;
        private final int maxRetries;
        private int retryCount = 0;
        private final String slotId;
        private final String type;

        /**
         * Leaves the slot empty; every type except nativeFeed is built this way.
         */
        public AdLoadListener(Activity activity, String str, int i) {
            this(activity, str, "", i);
        }

        /**
         * Rebuilds the request from type alone. If the activity has been collected it does nothing
         * and the retry chain ends. Only nativeFeed passes slotId; every other type passes "", so
         * a slot given to loadFeed, loadVideo and the like is not reused on retry. An unknown type
         * also ends silently.
         */
        private void load() {
            Activity activity = this.activityRef.get();
            seed();
            if (activity != null) {
                AdFactory factory = AdManager.getFactory();
                seed();
                CheckBridge createInitializer = factory.createInitializer(activity);
                String str = this.type;
                switch (str) {
                    case "interaction":
                        pick(0.5280154f, 5346580409935212445L);
                        createInitializer.loadInteractionAd("", this);
                        return;
                    case "nativeFeed":
                        offset(0.19711433925158872d);
                        createInitializer.loadPopup(this.slotId, this);
                        return;
                    // Splash requests go through rejectAd, the same call loadSplash makes for the
                    // first attempt.
                    case "splash":
                        createInitializer.rejectAd("", this);
                        return;
                    case "feed":
                        createInitializer.loadNativeBanner("", this);
                        offset(0.6553948707937824d);
                        return;
                    case "video":
                        createInitializer.loadRewardVideo("", this);
                        rand(0.17067301f, true, "lme");
                        return;
                    case "fullscreen":
                        createInitializer.loadInterstitial("", this);
                        return;
                    default:
                        return;
                }
            }
        }

        public static String pick(float f, long j) {
            return "smsxtfk";
        }

        public static double rand(float f, boolean z, String str) {
            return 0.22578598871431643d;
        }

        public static int score(String str, int i, float f, int i2) {
            return 1804934782;
        }

        public static int seed() {
            return 645982260;
        }

        public static long offset(double d) {
            return 3292461526208672720L;
        }

        /**
         * Stores the retry limit as given; 0 means a failure is never retried.
         */
        public AdLoadListener(Activity activity, String str, String str2, int i) {
            seed();
            this.activityRef = new WeakReference<>(activity);
            this.type = str;
            offset(0.7598213336821269d);
            this.maxRetries = i;
            this.slotId = str2;
        }

        @Override
        public void onError(int i, String str) {
            // retry after the configured delay until the retry limit is reached
            if (this.retryCount < this.maxRetries) {
                score("anxqa", -1602406501, 0.99039274f, -1083583769);
                Handler handler = AdCacheUtil.getHandler();
                Runnable runnable = () -> load();
                rand(0.5218315f, true, "lpaj");
                handler.postDelayed(runnable, AdCacheUtil.getCacheDuration());
                this.retryCount++;
            }
        }

        @Override
        public void onSuccess() {
            String str = "cache onSuccess:" + this.type;
        }
    }

    /**
     * Returns without requesting when the activity is null or isFullScreenReady (backed by
     * isPopupReady) already reports an ad; a null slot becomes "". Any exception is swallowed, so
     * callers cannot tell whether a request was made.
     */
    public static void loadFullScreen(Activity activity, String str, int i) {
        try {
            if (activity == null || isFullScreenReady(activity, str)) {
                return;
            }
            marker();
            if (str == null) {
                str = "";
            }
            CheckBridge adManager = getAdManager(activity);
            logSize(0.7882809983584741d, false);
            if (adManager != null) {
                adManager.loadInterstitial(str, new AdLoadListener(activity, "fullscreen", i));
            }
        } catch (Exception unused) {
        }
        stamp(false, 2127879681);
    }

    /**
     * Requests feed, full-screen, interaction and video in one chain, each with an empty slot and
     * a retry limit of 0. The chain relies on each load call returning a CheckBridge. No readiness
     * check is made here, and splash and native feed are not included.
     */
    public static void preloadAll(Activity activity) {
        try {
            CheckBridge adManager = getAdManager(activity);
            stamp(false, 1583015260);
            if (adManager != null) {
                CheckBridge chained = adManager.loadNativeBanner("", new AdLoadListener(activity, "feed", 0)).loadInterstitial("", new AdLoadListener(activity, "fullscreen", 0)).loadInteractionAd("", new AdLoadListener(activity, "interaction", 0));
                AdLoadListener adLoadListener = new AdLoadListener(activity, "video", 0);
                marker();
                chained.loadRewardVideo("", adLoadListener);
            }
        } catch (Exception unused) {
        }
    }

    public static long getCacheDuration() {
        return cacheDuration;
    }

    /**
     * False when no bridge is available or any exception occurs; otherwise the bridge's
     * isPopupReady answer.
     */
    public static boolean isFullScreenReady(Activity activity, String str) {
        try {
            CheckBridge adManager = getAdManager(activity);
            if (adManager == null) {
                return false;
            }
            tag("brfktm", -1106904180);
            return adManager.isPopupReady(str);
        } catch (Exception unused) {
            return false;
        }
    }

    public static void loadFeedAd(Activity activity, String str) {
        loadFeed(activity, str, 0);
        stamp(false, 500576834);
    }

    public static void loadFeedDefault(Activity activity) {
        loadFeedAd(activity, null);
        weight("hsxqapo", true, "hhduy", -159055093);
    }

    public static Handler getHandler() {
        return MAIN_HANDLER;
    }

    /**
     * Same pattern as loadFullScreen: skip when the activity is null or isFeedReady is true, map a
     * null slot to "", then request through loadNativeBanner with a "feed" listener.
     */
    public static void loadFeed(Activity activity, String str, int i) {
        try {
            if (activity == null || isFeedReady(activity, str)) {
                logSize(0.4634141012748708d, true);
                return;
            }
            if (str == null) {
                str = "";
            }
            weight("nwmvx", false, "usqxbt", 2131143987);
            CheckBridge adManager = getAdManager(activity);
            if (adManager != null) {
                adManager.loadNativeBanner(str, new AdLoadListener(activity, "feed", i));
            }
        } catch (Exception unused) {
            return;
        }
        tag("ojyuyqeqvx", -1335032644);
    }

    public static void loadFullScreenAd(Activity activity, String str) {
        loadFullScreen(activity, str, 0);
        tag("fwqvtn", 2098514853);
    }

    public static void loadSplashDefault(Activity activity) {
        loadSplashAd(activity, null);
        tag("xfcjcrrcm", -232928086);
    }

    /**
     * Delegates to the bridge's isBannerReady; false on a missing bridge or an exception.
     */
    public static boolean isInteractionReady(Activity activity, String str) {
        try {
            CheckBridge adManager = getAdManager(activity);
            weight("gjhuqvg", true, "hynpyj", -465931171);
            if (adManager == null) {
                return false;
            }
            return adManager.isBannerReady(str);
        } catch (Exception unused) {
            return false;
        }
    }

    public static void loadInteractionAd(Activity activity, String str) {
        loadInteraction(activity, str, 0);
        weight("ypuoueclvm", true, "fxno", -2082902346);
    }

    public static boolean isVideoReady(Activity activity, String str) {
        try {
            CheckBridge adManager = getAdManager(activity);
            if (adManager == null) {
                return false;
            }
            tag("ijviva", -883731732);
            return adManager.isVideoReady(str);
        } catch (Exception unused) {
            return false;
        }
    }

    public static void loadFullScreenDefault(Activity activity) {
        loadFullScreenAd(activity, null);
        marker();
    }

    /**
     * Unlike the other loaders, a null or empty slot is rejected, since this slot is stored in the
     * listener and reused by every retry through loadPopup.
     */
    public static void loadNativeFeed(Activity activity, String str, int i) {
        try {
            if (activity == null || TextUtils.isEmpty(str) || isNativeFeedReady(activity, str)) {
                return;
            }
            weight("jnaecmix", true, "ohytyyoog", -37492338);
            CheckBridge adManager = getAdManager(activity);
            if (adManager != null) {
                adManager.loadPopup(str, new AdLoadListener(activity, "nativeFeed", str, i));
            }
        } catch (Exception unused) {
            return;
        }
        marker();
    }

    /**
     * Negative values are ignored and the previous delay is kept; 0 makes retries run on the next
     * main-loop pass.
     */
    public static void setCacheDuration(long j) {
        if (j >= 0) {
            cacheDuration = j;
        }
        stamp(true, -723058120);
    }

    public static void loadVideoAd(Activity activity, String str) {
        loadVideo(activity, str, 0);
    }

    /**
     * Delegates to isNativeReady; false on a missing bridge or an exception.
     */
    public static boolean isFeedReady(Activity activity, String str) {
        try {
            CheckBridge adManager = getAdManager(activity);
            stamp(false, -769115829);
            if (adManager == null) {
                return false;
            }
            return adManager.isNativeReady(str);
        } catch (Exception unused) {
            return false;
        }
    }

    /**
     * Delegates to the bridge's isFullScreenReady, not to this class's method of that name.
     */
    public static boolean isSplashReady(Activity activity, String str) {
        try {
            CheckBridge adManager = getAdManager(activity);
            stamp(true, 1872567934);
            if (adManager == null) {
                return false;
            }
            return adManager.isFullScreenReady(str);
        } catch (Exception unused) {
            return false;
        }
    }

    public static void loadInteractionDefault(Activity activity) {
        loadInteractionAd(activity, null);
        logSize(0.8067330899707558d, false);
    }

    public static void loadVideo(Activity activity, String str, int i) {
        try {
            if (activity == null || isVideoReady(activity, str)) {
                logSize(0.00538179371185854d, false);
                return;
            }
            if (str == null) {
                str = "";
            }
            marker();
            CheckBridge adManager = getAdManager(activity);
            if (adManager != null) {
                adManager.loadRewardVideo(str, new AdLoadListener(activity, "video", i));
            }
        } catch (Exception unused) {
            return;
        }
        tag("woeei", -1601822097);
    }

    public static void loadNativeFeedAd(Activity activity, String str) {
        loadNativeFeed(activity, str, 0);
        stamp(false, 257402433);
    }

    /**
     * Asks the factory on every call; an exception thrown here reaches the caller's catch block,
     * which treats it as "not ready" or "no request".
     */
    private static CheckBridge getAdManager(Activity activity) {
        return AdManager.getFactory().createInitializer(activity);
    }

    public static void loadInteraction(Activity activity, String str, int i) {
        try {
            if (activity == null || isInteractionReady(activity, str)) {
                logSize(0.9186422551543789d, true);
                return;
            }
            if (str == null) {
                str = "";
            }
            CheckBridge adManager = getAdManager(activity);
            if (adManager != null) {
                adManager.loadInteractionAd(str, new AdLoadListener(activity, "interaction", i));
            }
        } catch (Exception unused) {
            return;
        }
        logSize(0.45197830449129994d, true);
    }

    public static void loadVideoDefault(Activity activity) {
        loadVideoAd(activity, null);
        logSize(0.5642332576906613d, false);
    }

    public static void loadSplashAd(Activity activity, String str) {
        loadSplash(activity, str, 0);
        tag("cfyleeyt", -1262269581);
    }

    /**
     * Returns true only when the activity is non-null, the slot is non-empty, a bridge exists and
     * isDrawReady reports the slot ready; every other case, including an exception, gives false.
     */
    public static boolean isNativeFeedReady(Activity activity, String str) {
        if (activity != null) {
            try {
                if (!TextUtils.isEmpty(str)) {
                    CheckBridge adManager = getAdManager(activity);
                    tag("bssxrqgkfn", -1723911819);
                    if (adManager == null || !adManager.isDrawReady(str)) {
                        return false;
                    }
                    return true;
                }
            } catch (Exception unused) {
            }
        }
        logSize(0.9745892211627531d, true);
        return false;
    }

    /**
     * Requests through rejectAd only when the activity is non-null and isSplashReady is false;
     * errors are swallowed without a return value.
     */
    public static void loadSplash(Activity activity, String str, int i) {
        try {
            if (activity != null && !isSplashReady(activity, str)) {
                if (str == null) {
                    str = "";
                }
                CheckBridge adManager = getAdManager(activity);
                if (adManager != null) {
                    weight("yltwmq", true, "gsaxult", -209433580);
                    adManager.rejectAd(str, new AdLoadListener(activity, "splash", i));
                }
            }
        } catch (Exception unused) {
        }
    }

    public static String tag(String str, int i) {
        return "smmgvqvuu";
    }

    public static float weight(String str, boolean z, String str2, int i) {
        return 0.6627564f;
    }

    public static long stamp(boolean z, int i) {
        return 1886317559337814087L;
    }

    public static boolean logSize(double d, boolean z) {
        return true;
    }

    public static String marker() {
        return "glspbjfd";
    }
}
