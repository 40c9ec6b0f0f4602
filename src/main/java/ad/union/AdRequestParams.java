package ad.union;

import com.vivo.mobilead.model.BackUrlInfo;

/**
 * Request parameters of one ad position, made by {@link RewardRequestBuilderImpl}.
 */
public class AdRequestParams {

    private final String posId;
    private int timeout;
    private String appName;
    private String appVersion;
    private BackUrlInfo backUrlInfo;
    private int slotCount = 1;
    private int requestMode = 1;
    private String extraInfo;
    private String sourceTag;
    private String appTag;
    private int autoPlayMode;
    private int width;
    private int height;

    private AdRequestParams(RewardRequestBuilderImpl builder) {
        posId = builder.posId;
        timeout = builder.timeout;
        appName = builder.appName;
        appVersion = builder.appVersion;
        backUrlInfo = builder.backUrlInfo;
        slotCount = builder.slotCount;
        requestMode = builder.requestMode;
        extraInfo = builder.extraInfo;
        sourceTag = builder.sourceTag;
        appTag = builder.appTag;
    }

    public String getPosId() {
        return posId;
    }

    public String getPositionId() {
        return posId;
    }

    public String getPositionIds() {
        return posId;
    }

    public String getAppId() {
        return posId;
    }

    public int getTimeout() {
        return timeout;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public BackUrlInfo getBackUrlInfo() {
        return backUrlInfo;
    }

    public int getSlotCount() {
        return slotCount;
    }

    public int getRequestMode() {
        return requestMode;
    }

    /**
     * The request mode the position's slot is asked with.
     */
    public int getSlotType() {
        return requestMode;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public String getSourceTag() {
        return sourceTag;
    }

    public String getAppTag() {
        return appTag;
    }

    /**
     * The position id the ad network is asked with.
     */
    public String getCodeId() {
        return posId;
    }

    /**
     * 0 plays video ads on wifi only, 1 always.
     */
    public int getAutoPlayMode() {
        return autoPlayMode;
    }

    /**
     * Wanted view size; 0 leaves it to the network.
     */
    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public static class RewardRequestBuilderImpl {
        private final String posId;
        private int timeout = 5000;
        private String appName;
        private String appVersion;
        private BackUrlInfo backUrlInfo;
        private int slotCount = 1;
        private int requestMode = 1;
        private String extraInfo;
        private String sourceTag;
        private String appTag;

        public RewardRequestBuilderImpl(String posId) {
            this.posId = posId;
        }

        public RewardRequestBuilderImpl setTimeout(int timeout) {
            this.timeout = timeout;
            return this;
        }

        public RewardRequestBuilderImpl setAppName(String appName) {
            this.appName = appName;
            return this;
        }

        public RewardRequestBuilderImpl setAppVersion(String appVersion) {
            this.appVersion = appVersion;
            return this;
        }

        public RewardRequestBuilderImpl setBackUrlInfo(BackUrlInfo backUrlInfo) {
            this.backUrlInfo = backUrlInfo;
            return this;
        }

        public RewardRequestBuilderImpl setSlotCount(int slotCount) {
            this.slotCount = slotCount;
            return this;
        }

        public RewardRequestBuilderImpl setRequestMode(int requestMode) {
            this.requestMode = requestMode;
            return this;
        }

        public RewardRequestBuilderImpl setExtraInfo(String extraInfo) {
            this.extraInfo = extraInfo;
            return this;
        }

        public RewardRequestBuilderImpl setSourceTag(String sourceTag) {
            this.sourceTag = sourceTag;
            return this;
        }

        public RewardRequestBuilderImpl setAppTag(String appTag) {
            this.appTag = appTag;
            return this;
        }

        public AdRequestParams build() {
            return new AdRequestParams(this);
        }
    }
}
