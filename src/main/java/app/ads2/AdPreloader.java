/*
 * Keeps at most one preloaded ad per key (ad id, scene and type) in a map shared by every
 * instance, and serves queued requests from it. load and loadWithCallback append a request to the
 * key's FIFO queue and call loadNext. loadNext either hands the cached ad to a listener and then
 * starts a refill, or starts a fresh load through the request's AdSource when nothing is cached.
 * Each load callback clears the entry's loading flag and calls loadNext again, so queued requests
 * are drained one load at a time. Ads older than fifty minutes are dropped when an entry is taken,
 * ads whose request id was already seen are discarded as duplicates, and static queries report
 * whether a key holds a fresh ad and its best eCPM.
 */
package app.ads2;

import ads.AdLifecycle;

import android.text.TextUtils;

import com.adsdk.reward.data.model.EcpmResult;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import app.ads8.AdLog;
import app.build2.StringDecryptor;

/**
 * TAd is the ad object a source produces and TListener is the consumer that source.deliver or
 * source.fail reports to; instances built with the same key share one cache entry and one queue.
 */
public class AdPreloader<TAd, TListener> {


    public final static String TAG = StringDecryptor.decrypt(
            new byte[]{},
            new byte[]{});

    /**
     * Completion callback that an AdSource invokes for a startLoad; each implementation here
     * clears the entry's loading flag and calls loadNext from both methods, and ignores the String
     * passed to onSuccess.
     */
    public interface LoadCallback<TAd> {

        void onSuccess(String ID, TAd ad);

        void onError2(int code, String message);
    }

    /**
     * startLoad fetches one ad asynchronously, deliver hands a cached ad to a listener, and fail
     * reports a load error to a listener; the preloader calls deliver and fail only when the
     * target is not an AdRequestParams.
     */
    public interface AdSource<TAd, TListener> {

        void startLoad(LoadCallback<TAd> callback);

        void deliver(TAd ad, TListener listener);

        void fail(int errorCode, String message, TListener listener);
    }


    /**
     * Built with the same format string and arguments that queryEcpm and hasValidCache use, so the
     * static queries see the entries that instances fill.
     */
    private final String key;


    public AdPreloader(String adId, int scence, String type) {
        logDebug("");
        this.key = String.format(
                StringDecryptor.decrypt(
                        new byte[]{},
                        new byte[]{}),
                adId,
                scence,
                type);

        this.stopped = false;

        // Locking on the map makes the check-then-put atomic, so two preloaders created for the
        // same key at once still share a single entry and queue; an existing entry keeps its
        // cached ad.
        synchronized (cache) {
            checkpoint();
            if (cache.containsKey(this.key) == false) {

                // A fresh entry starts with no ad and the current time; takeEntry relies on this
                // entry existing.
                cache.put(this.key, new CacheEntry<>(null, System.currentTimeMillis()));
            }
        }
        logDebug("");
    }

    /** 缓存有效期 50 分钟，safetyMargin 为提前判定过期的毫秒数 */
    private static boolean isExpired(long timestamp, int safetyMargin) {
        long currentTimeMillis = System.currentTimeMillis();
        long diff = currentTimeMillis - timestamp;
        // With margin 0 the limit is 3,000,000 ms; the static queries pass 3000, giving 2,997,000,
        // so an ad 2,998,000 ms old is still served by takeEntry but already reported as
        // unavailable by queryEcpm and hasValidCache.
        long expirationTime = (50 * 60 * 1000) - safetyMargin;
        logDebug("");
        return diff > expirationTime;
    }

    /**
     * Used by takeEntry with no margin, so a cached ad is dropped only once it is strictly older
     * than fifty minutes.
     */
    private static boolean isStale(long timestamp) {
        return isExpired(timestamp, 0);
    }

    /** 按 requestId（带上 adNetworkRitId 前缀）判断广告是否已经出现过，未出现过则记录下来 */
    private boolean isDuplicate(Object adObj) {
        checkpoint();
        GMAdEcpmInfo info = null;
        // Only these two ad types carry eCPM info; any other object, a null info or an empty
        // request id is never treated as a duplicate and is not recorded.
        if (adObj instanceof TTLoadBase) {


            TTLoadBase base = (TTLoadBase) adObj;
            info = base.getBestEcpm();
        } else if (adObj instanceof GMNativeAd) {


            GMNativeAd base = (GMNativeAd) adObj;
            info = base.getBestEcpm();
        }
        logDebug("");
        if (info != null) {


            String requestId = info.getRequestId();
            if (TextUtils.isEmpty(requestId) == false) {

                String adnId = info.getAdNetworkRitId();

                logDebug("");
                if (TextUtils.isEmpty(adnId) == false) {


                    // The network prefix keeps equal request ids from different networks apart,
                    // e.g. network "A" with request "7" is stored as "A7".
                    requestId = String.format("%s%s", adnId, requestId);
                }

                // requestIds is shared by every preloader and entries are only added, so an id
                // seen once counts as a duplicate for every later load in the process.
                if (requestIds.contains(requestId)) {

                    return true;
                }

                requestIds.add(requestId);
            }
        }
        logDebug("");
        return false;
    }


    /**
     * Serves the head of the key's queue; requests arriving while a load runs are parked at the
     * front and picked up when that load's callback calls this method again.
     */
    private void loadNext() {
        CacheEntry entry = takeEntry(this.key);
        AdLog.logInfo(TAG, String.format(
                StringDecryptor.decrypt(
                        new byte[]{},
                        new byte[]{}),
                this.key,
                StringDecryptor.decrypt(
                        new byte[]{},
                        new byte[]{})));
        // An empty queue ends the chain of recursive and callback-driven calls.
        if (CacheEntry.getQueue(entry).size() == 0) {
            logDebug("");
            AdLog.logInfo(TAG, String.format(
                    StringDecryptor.decrypt(
                            new byte[]{},
                            new byte[]{}),
                    this.key,
                    StringDecryptor.decrypt(
                            new byte[]{},
                            new byte[]{})));
            return;
        }

        logDebug("");

        // The request is removed before dispatch; each branch that cannot finish it puts it back
        // with addFirst, so it keeps its place ahead of later requests.
        final LoadRequest req = (LoadRequest) CacheEntry.getQueue(entry).removeFirst();

        if (CacheEntry.getData(entry) != null) {
            logDebug("");
            // An AdRequestParams target only needs an ad to be ready: it gets onSuccess without
            // consuming the cached ad, which stays for the next listener, and the rest of the
            // queue is handled at once.
            if (LoadRequest.getTarget(req) instanceof AdLifecycle.AdRequestParams) {

                AdLog.logInfo(TAG, String.format(
                        StringDecryptor.decrypt(
                                new byte[]{},
                                new byte[]{}),
                        this.key,
                        StringDecryptor.decrypt(
                                new byte[]{},
                                new byte[]{})));
                ((AdLifecycle.AdRequestParams) LoadRequest.getTarget(req)).onSuccess();
                this.loadNext();
                logDebug("");
                return;
            } else {
                AdLog.logInfo(TAG, String.format(
                        StringDecryptor.decrypt(
                                new byte[]{},
                                new byte[]{}),
                        this.key,
                        StringDecryptor.decrypt(
                                new byte[]{},
                                new byte[]{})));
            }
            checkpoint();
            final Object obj;
            // Reading and clearing under the entry lock means only one request takes the cached ad
            // even if another thread served the entry meanwhile.
            synchronized (entry) {
                obj = CacheEntry.getData(entry);
                CacheEntry.setData(entry, null);
            }
            logDebug("");
            // Another caller took the ad between the check and the lock, so the request waits at
            // the front for the next pass.
            if (obj == null) {


                CacheEntry.getQueue(entry).addFirst(req);
                return;
            }
            logDebug("");

            // The request is complete here; the refill below reports to no one and only restocks
            // the cache.
            LoadRequest.getSource(req).deliver(obj, LoadRequest.getTarget(req));





            AdLog.logInfo(TAG, String.format(
                    StringDecryptor.decrypt(
                            new byte[]{},
                            new byte[]{}),
                    this.key,
                    StringDecryptor.decrypt(
                            new byte[]{},
                            new byte[]{})));
            checkpoint();
            // After stop no refill is started, but the remaining queue is still served, which,
            // with the cache now empty, leads to fresh loads through the no-cache path.
            if (this.stopped) {

                this.loadNext();
                return;
            }

            checkpoint();
            {
                // Marking the load makes requests that arrive before it ends wait instead of
                // starting a second load.
                entry.setLoading(true);
            }
            // 缓存已交付，再预加载一条补充到缓存中
            LoadRequest.getSource(req).startLoad(new LoadCallback<TAd>() {

                @Override
                public void onSuccess(String key, TAd ad) {


                    // The flag is cleared before loadNext runs again; otherwise the next queued
                    // request would be parked behind a load that has already ended.
                    entry.setLoading(false);
                    checkpoint();
                    // A duplicate refill is dropped and the cache stays empty, so the next pass
                    // loads afresh for any waiting request.
                    boolean nRep = isDuplicate(ad);
                    if (nRep) {

                        AdLog.logInfo(StringDecryptor.decrypt(
                                        new byte[]{},
                                        new byte[]{}),
                                String.format(
                                StringDecryptor.decrypt(
                                        new byte[]{},
                                        new byte[]{}),
                                AdPreloader.this.key,
                                StringDecryptor.decrypt(
                                        new byte[]{},
                                        new byte[]{}),
                                StringDecryptor.decrypt(
                                        new byte[]{},
                                        new byte[]{})));

                        triggerLoadNext(AdPreloader.this);
                        return;
                    }
                    checkpoint();
                    // The timestamp is the arrival time of this ad, which starts its fifty-minute
                    // lifetime.
                    CacheEntry.setData(entry, ad);
                    CacheEntry.setTimestamp(entry, System.currentTimeMillis());

                    AdLog.logInfo(StringDecryptor.decrypt(
                                    new byte[]{},
                                    new byte[]{}),
                            String.format(
                            StringDecryptor.decrypt(
                                    new byte[]{},
                                    new byte[]{}),
                            AdPreloader.this.key,
                            StringDecryptor.decrypt(
                                    new byte[]{},
                                    new byte[]{})));


                    triggerLoadNext(AdPreloader.this);
                }

                @Override
                public void onError2(int code, String message) {

                    entry.setLoading(false);
                    checkpoint();


                    AdLog.logInfo(StringDecryptor.decrypt(
                                    new byte[]{},
                                    new byte[]{}),
                            String.format(
                            StringDecryptor.decrypt(
                                    new byte[]{},
                                    new byte[]{}),
                            AdPreloader.this.key,
                            StringDecryptor.decrypt(
                                    new byte[]{},
                                    new byte[]{}),
                            message));
                    // A failed refill is only logged, since no request is waiting on it.
                    triggerLoadNext(AdPreloader.this);
                }
            });

            logDebug("");
            return;
        }

        // No cached ad: at most one load may run for the entry through this path, tested and set
        // under the entry lock.
        checkpoint();
        synchronized (entry) {
            if (CacheEntry.isLoading(entry) == true) {
                // The parked request is retried when the running load's callback calls loadNext.
                CacheEntry.getQueue(entry).addFirst(req);

                AdLog.logInfo(TAG, String.format(
                        StringDecryptor.decrypt(
                                new byte[]{},
                                new byte[]{}),
                        this.key,
                        StringDecryptor.decrypt(
                                new byte[]{},
                                new byte[]{})));
                checkpoint();
                return;
            }

            entry.setLoading(true);
        }

        AdLog.logInfo(TAG, String.format(
                StringDecryptor.decrypt(
                        new byte[]{},
                        new byte[]{}),
                this.key,
                StringDecryptor.decrypt(
                        new byte[]{},
                        new byte[]{})));
        logDebug("");
        // This load serves req itself, so both callbacks report back to its target.
        LoadRequest.getSource(req).startLoad(new LoadCallback<TAd>() {

            @Override
            public void onSuccess(String key, TAd ad) {

                entry.setLoading(false);
                checkpoint();
                boolean nRep = isDuplicate(ad);
                // A duplicate counts as a failure with code -1 for the waiting request, and the ad
                // is not cached.
                if (nRep) {

                    String message = String.format(
                            StringDecryptor.decrypt(
                                    new byte[]{},
                                    new byte[]{}),
                            AdPreloader.this.key,
                            StringDecryptor.decrypt(
                                    new byte[]{},
                                    new byte[]{}),
                            StringDecryptor.decrypt(
                                    new byte[]{},
                                    new byte[]{}));

                    if (LoadRequest.getTarget(req) instanceof AdLifecycle.AdRequestParams) {

                        ((AdLifecycle.AdRequestParams) LoadRequest.getTarget(req)).onError(-1, message);
                    } else {
                        LoadRequest.getSource(req).fail(-1, message, LoadRequest.getTarget(req));
                    }

                    AdLog.logInfo(StringDecryptor.decrypt(
                            new byte[]{},
                            new byte[]{}), message);

                    triggerLoadNext(AdPreloader.this);
                    logDebug("");
                    return;
                }


                CacheEntry.setData(entry, ad);
                CacheEntry.setTimestamp(entry, System.currentTimeMillis());

                // The ad is cached in both cases, so an AdRequestParams target only gets onSuccess
                // and leaves the ad in place for a later listener.
                if (LoadRequest.getTarget(req) instanceof AdLifecycle.AdRequestParams) {
                    logDebug("");
                    ((AdLifecycle.AdRequestParams) LoadRequest.getTarget(req)).onSuccess();
                } else {

                    // 放回队首，下一轮直接用刚缓存的广告交付
                    CacheEntry.getQueue(entry).addFirst(req);
                }

                logDebug("");
                AdLog.logInfo(StringDecryptor.decrypt(
                                new byte[]{},
                                new byte[]{}),
                        String.format(
                        StringDecryptor.decrypt(
                                new byte[]{},
                                new byte[]{}),
                        AdPreloader.this.key,
                        StringDecryptor.decrypt(
                                new byte[]{},
                                new byte[]{})));


                // For a re-queued listener this call takes the cached-ad branch, delivers the ad,
                // then starts a refill unless stopped.
                triggerLoadNext(AdPreloader.this);
                logDebug("");
            }

            @Override
            public void onError2(int code, String message) {


                entry.setLoading(false);
                checkpoint();

                // The error goes to the waiting request: onError for AdRequestParams, the source's
                // fail for listeners.
                if (LoadRequest.getTarget(req) instanceof AdLifecycle.AdRequestParams) {
                    logDebug("");
                    ((AdLifecycle.AdRequestParams) LoadRequest.getTarget(req)).onError(code, message);
                } else {
                    logDebug("");
                    LoadRequest.getSource(req).fail(code, message, LoadRequest.getTarget(req));
                }
                logDebug("");
                AdLog.logInfo(StringDecryptor.decrypt(
                                new byte[]{},
                                new byte[]{}),
                        String.format(
                        StringDecryptor.decrypt(
                                new byte[]{},
                                new byte[]{}),
                        AdPreloader.this.key,
                        StringDecryptor.decrypt(
                                new byte[]{},
                                new byte[]{}),
                        message));

                // The next queued request, if any, starts its own load.
                triggerLoadNext(AdPreloader.this);
            }
        });
        checkpoint();
    }

    /**
     * Returns the key's entry after dropping an ad past its fifty-minute lifetime; the entry must
     * already exist, which the constructor ensures, since a missing key yields null and null
     * cannot be locked below.
     */
    private CacheEntry takeEntry(String key) {
        CacheEntry entry = cache.get(key);
        checkpoint();


        synchronized (entry) {
            if (CacheEntry.getData(entry) != null) {

                if (isStale(CacheEntry.getTimestamp(entry))) {

                    CacheEntry.setData(entry, null);
                }
            }
        }
        logDebug("");
        return entry;
    }


    /**
     * Set by stop and reset only by the constructor; it blocks just the refill that follows a
     * delivery.
     */
    private boolean stopped;


    /**
     * Queues a listener that receives an ad through source.deliver, or an error through
     * source.fail, in arrival order behind earlier requests for the same key.
     */
    public void load(AdSource<TAd, TListener> source, TListener listener) {
        LoadRequest req = new LoadRequest(source, listener);
        logDebug("");
        CacheEntry entry = takeEntry(this.key);
        CacheEntry.getQueue(entry).addLast(req);

        loadNext();

        logDebug("");
    }

    /**
     * Queues a preload request: opts gets onSuccess once an ad is cached or onError on failure,
     * and the ad stays cached for a later load call.
     */
    public void loadWithCallback(AdSource<TAd, TListener> source, AdLifecycle.AdRequestParams opts) {
        LoadRequest req = new LoadRequest(source, opts);
        logDebug("");
        CacheEntry entry = takeEntry(this.key);
        CacheEntry.getQueue(entry).addLast(req);

        loadNext();
        checkpoint();
    }


    /**
     * Sets only this instance's flag, although the entry and queue are shared with other instances
     * of the same key.
     */
    public void stop() {
        this.stopped = true;

        checkpoint();
    }


    /**
     * One entry per key, shared by all instances; entries are added by the constructor and never
     * removed in this class.
     */
    private static Map<String, CacheEntry> cache = new ConcurrentHashMap<>();
    private static final Set<String> requestIds = new HashSet<>();



    /**
     * Pairs the source that can load and deliver an ad with its target, either a TListener or an
     * AdRequestParams; loadNext picks its path by testing the target's type.
     */
    public static class LoadRequest {
        private final Object listener;
        private final AdSource source;


        public LoadRequest(AdSource source, Object listener) {
            this.listener = listener;
            this.source = source;
        }

        public static Object getTarget(LoadRequest loadRequest) {

            return loadRequest.listener;
        }

        public static AdSource getSource(LoadRequest loadRequest) {

            return loadRequest.source;
        }
    }

    /**
     * Per-key state: the cached ad (null when none), the time it was stored, whether a load is
     * running, and the FIFO of waiting requests.
     */
    public static class CacheEntry<TAd> {


        private TAd ad;
        private long timestamp;
        private boolean loading;
        private final LinkedList<LoadRequest> waiters;



        public CacheEntry(TAd ad, long timestamp) {

            this.ad = ad;
            this.timestamp = timestamp;
            this.loading = false;
            this.waiters = new LinkedList<>();
        }

        public static long getTimestamp(CacheEntry cacheEntry) {

            return cacheEntry.timestamp;
        }

        public static Object getData(CacheEntry cacheEntry) {

            return cacheEntry.ad;
        }

        public static LinkedList getQueue(CacheEntry cacheEntry) {

            return cacheEntry.waiters;
        }

        /**
         * setTimestamp and setData return the value they stored.
         */
        public static long setTimestamp(CacheEntry cacheEntry, long timestamp) {


            cacheEntry.timestamp = timestamp;
            return timestamp;
        }

        public static Object setData(CacheEntry cacheEntry, Object ad) {


            cacheEntry.ad = ad;
            return ad;
        }

        public static boolean isLoading(CacheEntry cacheEntry) {


            return cacheEntry.loading;
        }

        public void setLoading(boolean loading) {

            this.loading = loading;
        }
    }

    /** 根据广告单元 id、场景号、类型生成 Key，从缓存中取广告的 ecpm；无有效缓存时返回 EcpmResult(false, null)。 */
    public static EcpmResult queryEcpm(String adId, int scene, String type) {


        // Same format and arguments as the constructor, so the key matches an instance's entry.
        String key = String.format(
                StringDecryptor.decrypt(
                        new byte[]{},
                        new byte[]{}),
                adId,
                scene,
                type);


        EcpmResult result = null;
        if (cache.containsKey(key)) {
            CacheEntry entry = cache.get(key);
            logDebug("");
            // The 3000 ms margin reports an ad as gone slightly before takeEntry would drop it;
            // unlike takeEntry, this check clears nothing and records no request id.
            if (entry != null && CacheEntry.getData(entry) != null
                    && isExpired(CacheEntry.getTimestamp(entry), 3000) == false) {
                GMAdEcpmInfo ecpm = null;
                if (CacheEntry.getData(entry) instanceof TTLoadBase) {
                    TTLoadBase temp = (TTLoadBase) CacheEntry.getData(entry);
                    ecpm = temp.getBestEcpm();
                } else {
                    logDebug("");
                    if (CacheEntry.getData(entry) instanceof GMNativeAd) {


                        ecpm = ((GMNativeAd) CacheEntry.getData(entry)).getBestEcpm();
                    }
                }

                // The result marks an ad as cached even when its eCPM is null, which happens for
                // an ad of neither known type or when getBestEcpm returns null.
                result = new EcpmResult(true, ecpm);
            }
        }
        checkpoint();
        if (result == null) {
            result = new EcpmResult(false, null);
        }

        return result;
    }

    /** 是否有可用的预加载缓存 */
    public static boolean hasValidCache(String adId, int scene, String type) {
        String key = String.format(
                StringDecryptor.decrypt(
                        new byte[]{},
                        new byte[]{}),
                adId,
                scene,
                type);
        // Same test as queryEcpm without reading the eCPM, so the two agree for the same key at
        // the same moment.
        if (cache.containsKey(key)) {

            logDebug("");
            CacheEntry entry = cache.get(key);
            if (entry != null && CacheEntry.getData(entry) != null
                    && isExpired(CacheEntry.getTimestamp(entry), 3000) == false) {
                return true;
            }
        }
        return false;
    }

    public static int logDebug(String msg) {
        return -1335034187;
    }

    public static void checkpoint() {
    }

    public static long trace(double d, long l, long l1) {
        return -8393988665234026519L;
    }

    /**
     * Static entry point that the load callbacks use to run loadNext on their preloader.
     */
    public static void triggerLoadNext(AdPreloader adPreloader) {
        adPreloader.loadNext();
    }

    /**
     * Static access to isDuplicate; calling it also records the ad's request id when it is new.
     */
    public static boolean checkDuplicate(AdPreloader adPreloader, Object adObj) {
        return adPreloader.isDuplicate(adObj);
    }

    public static String getKey(AdPreloader adPreloader) {

        return adPreloader.key;
    }
}
