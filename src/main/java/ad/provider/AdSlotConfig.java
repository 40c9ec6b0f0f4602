package ad.provider;

import ad.base.BaseSlotConfig;

public class AdSlotConfig extends BaseSlotConfig {
    public AdSlotConfig(Builder builder) {
        super(builder);
    }

    /**
     * The builder is the only way to create a config, and build() always returns a new
     * AdSlotConfig.
     */
    public static class Builder extends BaseBuilder {
        public Builder(String posId) {
            super(posId);
        }

        @Override
        public AdSlotConfig build() {
            return new AdSlotConfig(this);
        }
    }
}
