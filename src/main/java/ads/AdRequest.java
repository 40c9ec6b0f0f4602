package ads;

import com.adsdk.reward.data.model.AdPlacement;

import java.util.Map;
import java.util.Set;

/**
 * The start-up settings of the ad SDK.
 */
public class AdRequest {
    private String appId;
    private String placement;
    private String adUnit;
    private String userId;
    private String region;
    private String channel;
    private boolean debug;
    private boolean enabled;
    private AdPlacement target;
    private Map<String, Object> extras;
    private Set<String> keywords;

    public String getAppId() {
        return appId;
    }

    public String getPlacement() {
        return placement;
    }

    public String getAdUnit() {
        return adUnit;
    }

    public String getUserId() {
        return userId;
    }

    public String getRegion() {
        return region;
    }

    public String getChannel() {
        return channel;
    }

    public boolean isDebug() {
        return debug;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public AdPlacement getTarget() {
        return target;
    }

    public Map<String, Object> getExtras() {
        return extras;
    }

    public Set<String> getKeywords() {
        return keywords;
    }

    public static class Builder {
        private final AdRequest request = new AdRequest();

        public Builder withAppId(String appId) {
            request.appId = appId;
            return this;
        }

        public Builder withPlacement(String placement) {
            request.placement = placement;
            return this;
        }

        public Builder withAdUnit(String adUnit) {
            request.adUnit = adUnit;
            return this;
        }

        public Builder withUserId(String userId) {
            request.userId = userId;
            return this;
        }

        public Builder withRegion(String region) {
            request.region = region;
            return this;
        }

        public Builder withChannel(String channel) {
            request.channel = channel;
            return this;
        }

        public Builder withDebug(boolean debug) {
            request.debug = debug;
            return this;
        }

        public Builder withEnabled(boolean enabled) {
            request.enabled = enabled;
            return this;
        }

        public Builder withTarget(AdPlacement target) {
            request.target = target;
            return this;
        }

        public Builder withExtras(Map<String, Object> extras) {
            request.extras = extras;
            return this;
        }

        public Builder withKeywords(Set<String> keywords) {
            request.keywords = keywords;
            return this;
        }

        public AdRequest build() {
            return request;
        }
    }
}
