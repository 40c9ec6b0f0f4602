/*
 * Loads reward video and full-screen video ads through TTAdNative and runs each load request one
 * at a time on a single worker thread. requestAd and loadConfiguredAd go through dispatchAdLoad,
 * which queues a Runnable on SerialExecutor. SerialExecutor passes one task at a time to a
 * one-thread pool, and the task picks the reward (style 4) or full-screen (style 5) loader. A
 * loaded ad goes to the caller's callback if there is one; otherwise it is cached by ad id until a
 * take method removes it. getInstance must run before any dispatch because it is the only place
 * that assigns sExecutor, and setContext must come before the first load because getAdNative
 * builds the native object from that context.
 */
package app.ads8;

import android.content.Context;
import android.os.Handler;

import app.ads3.AdSdkManager;
import app.build2.StringDecryptor;

import com.adsdk.reward.data.model.AdInfo;
import com.adsdk.reward.data.model.RewardAdParams;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import java.util.ArrayDeque;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 激励视频管理类
 */
public class RewardAdManager {

    /**
     * Static forwarders that let the anonymous listeners and Runnables below reach private members
     * through an explicit instance.
     */
    public static void loadRewardVideo(RewardAdManager rewardAdManager, RewardAdParams adRequestContext, AdInfo adInfo, BidHost.AdCallback adCallback) {
        rewardAdManager.loadRewardVideoAd2(adRequestContext, adInfo, adCallback);
    }
    public static void loadConfiguredAdStatic(RewardAdManager rewardAdManager) {
        rewardAdManager.loadConfiguredAd();
    }
    public static void loadFullScreenVideo(RewardAdManager rewardAdManager, RewardAdParams adRequestContext, AdInfo adInfo, BidHost.AdCallback adCallback) {
        rewardAdManager.loadFullScreenVideoAd2(adRequestContext, adInfo, adCallback);
    }
    public static Map getRewardVideoAds(RewardAdManager rewardAdManager) {
        return rewardAdManager.rewardVideoAds;
    }
    public static Map getFullScreenVideoAds(RewardAdManager rewardAdManager) {
        return rewardAdManager.fullScreenVideoAds;
    }


    /**
     * volatile so the double-checked locking in getInstance never publishes a partly built
     * instance to another thread.
     */
    private static volatile RewardAdManager instance = null;
    private Context context;
    /**
     * Passed as the second argument to AdManager.loadAdByPosition in loadConfiguredAd.
     */
    private static final String tag = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    /**
     * Filled only when a reward load has no callback, and drained by takeRewardVideoAd; a second
     * ad with the same id replaces the first.
     */
    private Map<String, TTRewardVideoAd> rewardVideoAds;//激励视频的缓存
    private TTAdNative adNative;//创建广告
    private Map<String, TTFullScreenVideoAd> fullScreenVideoAds;      //插屏视频的缓存

    public RewardAdManager() {
        this.rewardVideoAds = new ConcurrentHashMap<>();
        this.fullScreenVideoAds = new ConcurrentHashMap<>();
    }

    /**
     * Double-checked locking creates the singleton and the shared SerialExecutor together, exactly
     * once, under the class lock.
     */
    public static RewardAdManager getInstance() {
        if (instance == null) {
            synchronized (RewardAdManager.class) {
                if (instance == null) {
                    instance = new RewardAdManager();
                    sExecutor = new SerialExecutor();
                }
            }
        }
        return instance;
    }

    /**
     * 创建ADNative
     **/
    private TTAdNative getAdNative() {
        // Created lazily and then kept, so a later setContext call does not change the native
        // object already built.
        if (adNative == null) {
            adNative = AdSdkManager.getInstance().getAdManager().createAdNative(context);
        }
        return adNative;
    }

    public void setContext(Context context) {
        this.context = context;
    }


    /**
     * A null adInfo is dropped without any callback.
     */
    public void requestAd(
            RewardAdParams adRequestContext,
            AdInfo adInfo,
            int adStyleType,
            BidHost.AdCallback adCallback
    ) {
        if (adInfo != null) {

            dispatchAdLoad(
                    adRequestContext,
                    adInfo,
                    adStyleType,
                    adCallback
            );
        }
    }

    private void dispatchAdLoad(
            RewardAdParams adRequestContext,
            AdInfo adInfo,
            int adStyleType,
            BidHost.AdCallback adCallback
    ) {
        // Any adStyleType other than 4 or 5 runs nothing, and the callback is never invoked.
        sExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // 4：激励视频，5：插屏视频
                if (adStyleType == 4) {
                    loadRewardVideo(RewardAdManager.this, adRequestContext, adInfo, adCallback);
                } else if (adStyleType == 5) {
                    loadFullScreenVideo(RewardAdManager.this, adRequestContext, adInfo, adCallback);
                }
            }
        });
    }

    public static Executor sExecutor;
    /**
     * Worker threads are named with the StringDecryptor string plus a counter starting at 1.
     */
    private static final ThreadFactory threadFactory = new ThreadFactory() {
        private final AtomicInteger counter = new AtomicInteger(1);


        @Override
        public Thread newThread(Runnable runnable) {
            return new Thread(runnable, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.counter.getAndIncrement());
        }
    };

    /**
     * With one core thread and a maximum of one, every task on threadPool runs on a single thread,
     * and up to 128 more can wait in this queue.
     */
    private static final BlockingQueue<Runnable> taskQueue = new LinkedBlockingQueue<>(128);
    public static final Executor threadPool =
            new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS,
                    taskQueue, threadFactory);

    /**
     * Runs the submitted commands strictly one after another in submission order. pendingTasks has
     * no bound, and active holds the task handed to the pool, or null when idle.
     */
    public static class SerialExecutor implements Executor {
        public final ArrayDeque<Runnable> pendingTasks = new ArrayDeque<>();
        public Runnable active;

        private SerialExecutor() {
        }

        @Override
        public synchronized void execute(final Runnable command) {
            pendingTasks.offer(new Runnable() {
                @Override
                public void run() {
                    try {
                        command.run();
                    } finally {//执行完后进行下个对象的执行
                        scheduleNext();
                    }
                }
            });

            if (active == null) {
                scheduleNext();
            }
        }

        public synchronized void scheduleNext() {
            // When pendingTasks is empty, active becomes null, and this is what lets the next
            // execute call start work directly.
            if ((active = pendingTasks.poll()) != null) {
                threadPool.execute(active);
            }
        }
    }

    /**
     * Here the parameter named context is the request parameters and adInfo is the ad id string.
     * An orientation of 0 maps to slot orientation 1 and any other value to 2. One ad is
     * requested, with media extra "15" and the device id as the user id.
     */
    private AdSlot buildAdSlot(RewardAdParams context, String adInfo, int nativeAdType) {
        String deviceId = AdSdkManager.getInstance().getDeviceId();
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adInfo)
                .setAdCount(1)
                .setImageAcceptedSize(1080, 1920)
                .setExpressViewAcceptedSize(500, 500)
                .setSupportDeepLink(true)
                .setNativeAdType(nativeAdType)
                .setOrientation(context.getOrientation() == 0 ? 1 : 2)//期望视频的播放方向
                .setMediaExtra(Integer.toString(15))
                .setUserID(deviceId)
                .build();
        return adSlot;
    }


    /**
     * 加载激励视频
     **/
    private void loadRewardVideoAd2(RewardAdParams adRequestContext, AdInfo adInfo, BidHost.AdCallback adCallback) {
        // If no native object is available, the failure is reported with code 2400 through the
        // AdLoadListener cast, and nothing is loaded.
        TTAdNative ttAdNative = getAdNative();
        if (ttAdNative == null) {
            if (adCallback != null) {
                ((BidHost.AdLoadListener) adCallback).onError(2400, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }


        // Native ad type 7 is used for reward video; the full-screen loader passes 8.
        AdSlot adSlot = buildAdSlot(adRequestContext, adInfo.getAdId(), 7);

        ttAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {

            @Override
            public void onError(int i, String s) {
                if (adCallback != null) {
                    // The SDK code and message fill the StringDecryptor format string, but the
                    // code reported to the callback stays 2400 whatever i is.
                    String errorMsg = String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), i, s);
                    ((BidHost.AdLoadListener) adCallback).onError(2400, errorMsg);
                }
            }

            @Override
            public void onRewardVideoAdLoad(final TTRewardVideoAd ad) {
                if (ad != null) {
                    //获得资源后的回调有两种
                    //如果传入了AdLoadListener，则回调AdLoadListener
                    //如果没有则放入缓存
                    if (adCallback != null) {
                        ((BidHost.AdLoadListener) adCallback).onRewardVideoAdLoad(ad);
                    } else {
                        // No callback means the request came from loadConfiguredAd or another
                        // callback-less caller, so the ad waits here for takeRewardVideoAd.
                        getRewardVideoAds(RewardAdManager.this).put(adInfo.getAdId(), ad);
                    }
                } else {
                    if (adCallback != null) {
                        ((BidHost.AdLoadListener) adCallback).onError(2400, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                }
            }

            // The cache-complete callbacks are ignored; the ad is delivered or cached as soon as
            // it loads.
            @Override
            public void onRewardVideoCached() {

            }

            @Override
            public void onRewardVideoCached(final TTRewardVideoAd ad) {

            }
        });
    }


    /**
     * 插屏视频广告
     **/
    private void loadFullScreenVideoAd2(RewardAdParams adRequestContext, AdInfo adInfo, BidHost.AdCallback adCallback) {
        TTAdNative ttAdNative = getAdNative();
        if (ttAdNative == null) {
            if (adCallback != null) {
                ((BidHost.FullScreenVideoCallback) adCallback).onError(5200, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }

        AdSlot adSlot = buildAdSlot(adRequestContext, adInfo.getAdId(), 8);
        ttAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {

            @Override
            public void onError(int i, String s) {
                // Unlike the reward path, the SDK's own error code and message are passed straight
                // through.
                if (adCallback != null) {
                    ((BidHost.FullScreenVideoCallback) adCallback).onError(i, s);
                }
            }

            @Override
            public void onFullScreenVideoCached() {

            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {

            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                if (ad != null) {
                    if (adCallback != null) {
                        ((BidHost.FullScreenVideoCallback) adCallback).onFullScreenVideoAdLoad(ad);
                    } else {
                        getFullScreenVideoAds(RewardAdManager.this).put(adInfo.getAdId(), ad);
                    }
                } else {
                    if (adCallback != null) {
                        ((BidHost.FullScreenVideoCallback) adCallback).onError(5200, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                }
            }
        });
    }

    /**
     * 取出插屏视频广告
     **/
    public TTFullScreenVideoAd takeFullScreenVideoAd(AdInfo adInfo) {
        TTFullScreenVideoAd result = null;
        // A null adInfo, null id or empty id returns null. Removing the entry after reading it
        // means a cached ad is handed out only once.
        if (adInfo != null && adInfo.getAdId() != null && !adInfo.getAdId().equals("")) {
            if (fullScreenVideoAds.containsKey(adInfo.getAdId())) {
                result = fullScreenVideoAds.get(adInfo.getAdId());
                fullScreenVideoAds.remove(adInfo.getAdId());
            }
        }
        return result;
    }

    /**
     * 取出激励视频广告
     */
    public TTRewardVideoAd takeRewardVideoAd(AdInfo adInfo) {
        TTRewardVideoAd rewardVideoAd = null;
        // Same take-once rule as the full-screen cache, with emptiness judged by
        // DeviceUtils2.isEmpty.
        if (adInfo != null && !DeviceUtils2.isEmpty(adInfo.getAdId())) {
            if (rewardVideoAds.containsKey(adInfo.getAdId())) {
                rewardVideoAd = rewardVideoAds.get(adInfo.getAdId());
                rewardVideoAds.remove(adInfo.getAdId());
            }
        }
        return rewardVideoAd;
    }

    private void loadConfiguredAd() {
        String adCode = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        // Looks up the ad for a fixed ad code with type 4, so the load below is always a reward
        // video.
        AdInfo adInfo = AdManager.loadAdByPosition(adCode, tag, 4);
        if (adInfo != null && !DeviceUtils2.isEmpty(adInfo.getAdId())) {
            String defaultUserId = StringDecryptor.decrypt(new byte[]{}, new byte[]{}); // 默认UserId，当无法获取设备ID时使用
            String userId = AdSdkManager.getInstance().getDeviceId();
            // Falls back to the StringDecryptor default when the device id is empty.
            if (DeviceUtils2.isEmpty(userId)) {
                userId = defaultUserId;
            }

            RewardAdParams adRequestContext = new RewardAdParams.Builder()
                    .adCode(adCode)
                    .adViewAcceptedSize(1080, 1920)
                    .userId(userId)
                    .build();
            // A null callback sends the loaded ad into rewardVideoAds instead of to a listener.
            dispatchAdLoad(adRequestContext, adInfo, 4, null);
        }
    }

    public void scheduleReload() {
        // The no-argument Handler binds to the calling thread's Looper, so this must be called
        // from a thread that has one. The reload runs about 1000 ms later on that thread, and the
        // load itself is then queued on the serial executor.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                loadConfiguredAdStatic(RewardAdManager.this);
            }
        }, 1000);
    }

}
