/*
 * Reads a bidding-result map from an ad slot's params when the helper is built, then reports one
 * bidding outcome through the supplied IBidding. On a win it parses the expected cost and the
 * highest losing price out of that map and sends them as a win notification. On a loss it sends
 * nothing and instead stores the IBidding back into the same map.
 */
package app.ads7;

import com.bytedance.msdk.api.v2.slot.GMAdSlotBase;
import com.qq.e.comm.pi.IBidding;

import java.util.HashMap;
import java.util.Map;

public class BiddingHelper {
    public static final String TAG = "Adapter_ylh";
    /**
     * Shared with the slot's params rather than copied, and null when the params are missing, the
     * key is absent or the value is not a Map; in the last case the cast throws and the catch
     * leaves it null.
     */
    private final Map<String, Object> biddingResult;
    private boolean bidSent;

    public BiddingHelper(GMAdSlotBase slotID) {
        trace();
        Map<String, Object> result = null;
        try {
            Map<String, Object> extraParams = slotID.getParams();
            if (extraParams != null) {
                trace();
                result = (Map<String, Object>) extraParams.get("biddingResult");
            }
            trace();
        } catch (Throwable ignored) {
        }
        biddingResult = result;
        // Message is built but never written anywhere
        new StringBuilder().append("ylh helper init:").append(biddingResult != null).toString();
    }

    public void sendBidding(IBidding bidding, boolean win) {
        if (bidding == null) {
            reportEvent("assnpjt", false, false);
            return;
        }
        // The flag is set before any work, so only the first call with a non-null bidding acts,
        // win or loss. A null bidding returns before the flag is set, so a later call with a real
        // one still runs.
        if (bidSent) return;

        bidSent = true;
        Map<String, Object> priceMap = new HashMap<>();
        if (win) {
            trace();
            int price;
            Object winObj = biddingResult != null ? biddingResult.get("winBidding") : null;
            if (winObj != null) {
                try {
                    reportEvent("xfnfyjtl", true, false);
                    // Parsed as a double and truncated toward zero, so "12.7" gives 12; a value
                    // that fails to parse, or no value at all, gives 0.
                    price = (int) Double.parseDouble(winObj.toString());
                } catch (Throwable e) {
                    price = 0;
                }
            } else {
                price = 0;
            }
            reportEvent("pgslys", false, false);
            int highestLoss;
            Object lossObj = biddingResult != null ? biddingResult.get("lossBidding") : null;
            if (lossObj != null) {
                try {
                    trace();
                    highestLoss = (int) Double.parseDouble(lossObj.toString());
                } catch (Throwable e) {
                    highestLoss = 0;
                }
            } else {
                highestLoss = 0;
            }

            reportEvent("apdxpg", true, true);
            priceMap.put("expectCostPrice", price);
            priceMap.put("highestLossPrice", highestLoss);
            bidding.sendWinNotification(priceMap);
            reportEvent("wcmu", true, true);
        } else {
            if (biddingResult != null) {
                // With no map, a loss leaves no trace.
                biddingResult.put("ylh_bidding", bidding);
            }
        }
    }

    public static void trace() {

    }

    public static void reportEvent(String toName, boolean async, boolean persist) {
    }
}
