package material;

import com.vivo.ad.model.k;

/**
 * Adds the event's time, action and click coordinates to a monitor url.
 */
public class MonitorUrlBuilder {

    public static String build(String url, long timestamp, int actionType, int width, int height, int x, int y,
                               int x2, int y2, int realX, int realY, k area) {
        return url + (url.contains("?") ? "&" : "?") + "ts=" + timestamp + "&action=" + actionType
                + "&w=" + width + "&h=" + height + "&dx=" + x + "&dy=" + y + "&ux=" + x2 + "&uy=" + y2
                + "&rx=" + realX + "&ry=" + realY;
    }
}
