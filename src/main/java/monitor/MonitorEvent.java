package monitor;

import com.vivo.mobilead.model.Constants;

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

    public void setBiddingPrice(int biddingPrice) {
        this.biddingPrice = biddingPrice;
    }
}
