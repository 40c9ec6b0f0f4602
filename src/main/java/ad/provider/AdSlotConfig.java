/*
 * Ad slot configuration built from a position id through its Builder, whose build() returns this
 * concrete type.
 */
package ad.provider;

import ad.base.BaseAdParams;

public class AdSlotConfig extends BaseAdParams {
    public AdSlotConfig(Builder builder) {
        super(builder);
    }

    public static class Builder extends BaseAdParams.Builder {
        public Builder(String posId) {
            super(posId);
        }

        @Override
        public AdSlotConfig build() {
            return new AdSlotConfig(this);
        }
    }
}
