package app.ad.rewardvideo;

import ad.base.BaseAdParams;

/**
 * The type Ad params.
 */
public class AdParams extends BaseAdParams {

    public AdParams (Builder builder) {
        super(builder);
    }

    /**
     * The type Builder.
     */
    public static class Builder extends BaseAdParams.Builder {

        /**
         * Instantiates a new Builder.
         *
         * @param posId the pos id
         */
        public Builder(String posId) {
            super(posId);
        }


        /**
         * Returns AdParams rather than the base type, so builder callers get the subclass
         * directly.
         */
        @Override
        public AdParams build() {
            return new AdParams(this);
        }
    }
}
