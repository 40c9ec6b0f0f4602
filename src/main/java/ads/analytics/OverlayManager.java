package ads.analytics;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * What an ad report collects about the screen the ad was shown on.
 */
public class OverlayManager {

    public static Map<String, Object> buildCollectMap(Activity topActivity, String platform) {
        Map<String, Object> map = new HashMap<>();
        map.put("platform", platform);
        if (topActivity != null) {
            map.put("activity", topActivity.getClass().getName());
        }
        return map;
    }
}
