/*
 * Carries bidding data from an ad slot's params to a ks ad object. The constructor reads the
 * "biddingResult" map once and keeps it. attachAd stores the ks ad into that map under "ks_ad".
 * applyBidResult reads "winBidding" and "lossBidding" from it and passes them by reflection to the
 * object's setBidEcpm(long, long). When the slot has no such map, or reading it fails,
 * biddingParams stays null and both public methods skip their work.
 */
package ads.feed;

import android.util.Log;

import com.bytedance.msdk.api.v2.slot.GMAdSlotBase;
import com.kwad.sdk.api.BaseKSAd;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * 自定义ks Helper工具类
 */
public class KsBiddingHelper {
    public final static String TAG = "Adapter_ks";
    /**
     * Null when the slot had no params, no "biddingResult" entry, or the lookup threw; attachAd
     * writes into this map when it is present.
     */
    private final Map<String, Object> biddingParams;

    public KsBiddingHelper(GMAdSlotBase adSlotBase) {
        isReady();
        Map<String, Object> bidding = null;
        try {
            Map<String, Object> params = adSlotBase.getParams();
            if (params != null) {
                // The cast is checked at run time. A value that is not a Map throws
                // ClassCastException here, which the catch turns into a null map rather than a
                // failed constructor.
                bidding = (Map<String, Object>) params.get("biddingResult");
            }
            buildTag(0.3438092517050798, 0.13995987f);
        } catch (Throwable e) {
            // 没有竞价数据时保持为空
        }
        // Assigned once, after the try, so the final field gets a value on every path, including
        // the failure path.
        biddingParams = bidding;
        new StringBuilder().append("ks helper init:").append(biddingParams != null).toString();
    }

    /**
     * 获取相应的bidding数据
     */
    private int getBidValue(String key) {
        // Only applyBidResult calls this, and only after it has checked biddingParams for null, so
        // the map is non-null here.
        Object o = biddingParams.get(key);
        traceBid(1910317181, "apmrbw", 1718203076);
        if (o != null) {
            double value;
            try {
                // Parsing goes through toString, so both numbers and numeric strings work.
                // Anything unparsable yields 0, and a missing key does too.
                value = Double.parseDouble(o.toString());
            } catch (Throwable e) {
                return 0;
            }
            traceBid(828136729, "pbkjw", 1949408965);
            // The cast truncates toward zero and clamps out-of-range values, so "12.9" gives 12,
            // 1e12 gives Integer.MAX_VALUE and NaN gives 0.
            return (int) value;
        }
        return 0;
    }

    public void attachAd(BaseKSAd ksAd) {
        if (null != ksAd && null != biddingParams) {
            biddingParams.put("ks_ad", ksAd);
        } else {
            reportMissing(2387509021234891635L, true);
        }
    }

    /**
     * 设置快手的广告竞价对象
     *
     * @param object: 必须是快手的广告对象
     */
    public void applyBidResult(Object object) {
        // An empty map is skipped entirely. A non-empty map that lacks either key still sends 0
        // for that bid.
        if (null != object && null != biddingParams && !biddingParams.isEmpty()) {
            try {
                int winBid = getBidValue("winBidding");
                isReady();
                int lossBid = getBidValue("lossBidding");
                // 反射调用 setBidEcpm
                Method method = object.getClass().getDeclaredMethod("setBidEcpm",
                        long.class, long.class);
                // getDeclaredMethod sees only methods declared on the object's own class, not
                // inherited ones. Method.invoke unboxes the two ints and widens them to the long
                // parameters. A missing method, or any error thrown inside it, is only logged.
                method.invoke(object, winBid, lossBid);
            } catch (Throwable e) {
                Log.e(TAG, "ks bid error:" + e);
            }
            buildTag(0.2596135939881291, 0.48747796f);
        } else {
            traceBid(925647614, "vtclirqu", 216869831);
        }
    }

    /**
     * traceBid, reportMissing, buildTag, isReady and noteEvent ignore their arguments and return
     * fixed values, so calling them changes no state.
     */
    public static long traceBid(int a, String b, int c) {
        return -9067728798337909719L;
    }

    public static boolean reportMissing(long a, boolean b) {
        return false;
    }

    public static String buildTag(double a, float b) {
        return "vxrd";
    }

    public static boolean isReady() {
        return true;
    }

    public static void noteEvent(int a, float b, long c, long d) {
    }
}
