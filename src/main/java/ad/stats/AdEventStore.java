package ad.stats;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads9.SensorsTracker;

/**
 * Records each show and click of an ad with its trace id, and reports it to the analytics.
 */
public class AdEventStore {
    public static final String EVENT_AD_SHOW = "ad_show";
    public static final String EVENT_AD_CLICK = "ad_click";
    private static final AdEventStore INSTANCE = new AdEventStore();

    public static AdEventStore getInstance() {
        return INSTANCE;
    }

    /** Its callers are the ad click handlers ("记录广告点击"), so it records a click. */
    public void recordAdLoad(String traceId, int adType, String platform) {
        recordAdClick(traceId, adType, platform);
    }

    public void recordAdShow(String traceId, int adType, String ecpm, String platform) {
        record(EVENT_AD_SHOW, traceId, adType, ecpm, platform);
    }

    public void recordAdClick(String traceId, int adType, String platform) {
        record(EVENT_AD_CLICK, traceId, adType, null, platform);
    }

    private void record(String event, String traceId, int adType, String ecpm, String platform) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("traceId", traceId);
            properties.put("adType", adType);
            properties.put("ecpm", ecpm);
            properties.put("platform", platform);
        } catch (JSONException ignored) {
        }
        SensorsTracker.trackEvent(event, properties);
    }
}
