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

    public String getExtraInfo() {
        return extraInfo;
    }

    public String getSourceTag() {
        return sourceTag;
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

        public AdRequestParams build() {
            return new AdRequestParams(this);
        }
    }
}
