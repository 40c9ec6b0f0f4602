package ads.analytics;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.ad.GMBaseAd;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The bidding state of one loaded mediation ad: the eCPMs it came with, and the price an ad was
 * shown at, which the next request of the ad carries to the mediation in its params.
 */
public class AdInstanceWrapper {
    /** The params key under which the price of the last shown ad is passed on. */
    public static final String KEY_BIDDING_RESULT = "biddingResult";
    private static final Map<Object, AdInstanceWrapper> WRAPPERS = Collections.synchronizedMap(new WeakHashMap<>());
    private static final Map<Object, GMBaseAd> BOUND_ADS = Collections.synchronizedMap(new WeakHashMap<>());

    private final Map<String, Object> params = new HashMap<>();
    private GMAdEcpmInfo bestEcpm;
    private List<GMAdEcpmInfo> cacheList;

    public static AdInstanceWrapper getOrCreate(Object ad) {
        synchronized (WRAPPERS) {
            AdInstanceWrapper wrapper = WRAPPERS.get(ad);
            if (wrapper == null) {
                wrapper = new AdInstanceWrapper();
                WRAPPERS.put(ad, wrapper);
            }
            return wrapper;
        }
    }

    /** Remembers which loader a single native ad came from. */
    public static void bindAd(Object nativeAd, GMBaseAd loader) {
        BOUND_ADS.put(nativeAd, loader);
    }

    public static GMBaseAd getAd(Object nativeAd) {
        return BOUND_ADS.get(nativeAd);
    }

    public static void unbindAd(Object nativeAd) {
        BOUND_ADS.remove(nativeAd);
    }

    public Map<String, Object> getParams() {
        return params;
    }

    /** Keeps the best eCPM of the loaded ad and those of the ads cached beside it. */
    public void updateEcpm(GMAdEcpmInfo best, List<GMAdEcpmInfo> cached) {
        this.bestEcpm = best;
        this.cacheList = cached;
    }

    public GMAdEcpmInfo getBestEcpm() {
        return bestEcpm;
    }

    public List<GMAdEcpmInfo> getCacheList() {
        return cacheList;
    }

    /** The ad was shown at this price; the others lost the bidding to it. */
    public void reportBiddingLoss(String shownEcpm) {
        params.put(KEY_BIDDING_RESULT, shownEcpm);
    }
}
