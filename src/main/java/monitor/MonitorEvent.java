package monitor;

import android.net.Uri;

import com.vivo.mobilead.model.Constants;

import java.util.Map;

/**
 * One monitor url to call for an ad event.
 */
public class MonitorEvent {

    public final String url;
    public final String source;
    private String trackingUrl;
    private int priority;
    private Constants.AdEventType eventType;
    private String extraInfo;
    private int biddingPrice;
    private int sourceType;

    /**
     * The url with the values as its query.
     */
    public static String build(String baseUrl, Map<String, String> values) {
        Uri.Builder builder = Uri.parse(baseUrl).buildUpon();
        for (Map.Entry<String, String> value : values.entrySet()) {
            builder.appendQueryParameter(value.getKey(), value.getValue());
        }
        return builder.build().toString();
    }

    public MonitorEvent(String url, String source) {
        this.url = url;
        this.source = source;
    }

    public void setTrackingUrl(String trackingUrl) {
        this.trackingUrl = trackingUrl;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setEventType(Constants.AdEventType eventType) {
        this.eventType = eventType;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void setSource(int sourceType) {
        this.sourceType = sourceType;
    }

    public void setBiddingPrice(int biddingPrice) {
        this.biddingPrice = biddingPrice;
    }
}
