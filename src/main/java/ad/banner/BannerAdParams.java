/*
 * Banner request parameters: the builder collects a position id and an ad type, and build passes
 * the builder to the constructor, which copies the type through the static accessor.
 */
package ad.banner;

import ad.base.BaseAdParams;

public class BannerAdParams extends BaseAdParams {

    private int adType;

    public BannerAdParams(Builder builder) {
        super(builder);
        // adType stays 0 if setAdType was never called.
        adType = Builder.getAdType(builder);
    }

    public int getAdType() {
        return adType;
    }

    public static class Builder extends BaseAdParams.Builder {

        private int adType;

        public Builder(String positionId) {
            super(positionId);
        }

        public static int getAdType(Builder b) {
            return b.adType;
        }

        public Builder setAdType(int type) {
            adType = type;
            return this;
        }

        @Override
        public BannerAdParams build() {
            return new BannerAdParams(this);
        }
    }
}
