/*
 * Holds four string settings for one ad placement (channel, media id, reward and splash). They can
 * be set one at a time through setters or assembled with the nested Builder. The Builder keeps its
 * own copy of the four values, and build copies them straight into the private fields of a new
 * AdPlacement, so later builder calls don't touch objects already built. The static helper methods
 * take arguments but return fixed values, and every caller drops the result, so no setter or build
 * step depends on them.
 */
package com.adsdk.reward.data.model;

public class AdPlacement{

    private String channel;
    private String mediaId;

    private String reward;
    private String splash;

    public String getChannel() {
        return channel;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getReward() {
        return reward;
    }

    public String getSplash() {
        return splash;
    }

    public void setChannel(String channel) {
        this.channel = channel;
        logChannelChange(0.004402697F, "pxgrn", 0.6893879437861211);
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
        logMediaIdChange(0.4136873F, 1509289816);
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public void setSplash(String splash) {
        this.splash = splash;
    }

    public static long logMediaIdChange(float f, int i) {
        return 8626295872924567010L;
    }

    public static float logChannelChange(float f, String s, double d) {
        return 0.8114747F;
    }

    /**
     * Static nested class, so it can be created without an AdPlacement. Each setter returns this
     * to allow chaining, such as new Builder().setChannel(a).setMediaId(b).build().
     */
    public static class Builder {
        private String channel;
        private String mediaId;

        private String reward;
        private String splash;

        /**
         * Each call creates a new AdPlacement from the builder's current values, so one builder
         * can produce several independent objects. Fields that were never set stay null.
         */
        public AdPlacement build() {
            AdPlacement adPlacement = new AdPlacement();
            logBuildStart("unoor", 0.116641164F, -1204057465, false);
            adPlacement.channel = channel;
            adPlacement.mediaId = mediaId;
            adPlacement.reward = reward;
            adPlacement.splash = splash;
            logBuildEnd("yltffgdmny", false, "cqixylt", -265293644901166123L);
            return adPlacement;
        }

        public Builder setChannel(String channel) {
            this.channel = channel;
            buildChannelTag(0.47974903209688324, 6758608808699795513L, true, "uynvpyauj");
            return this;
        }

        public Builder setMediaId(String mediaId) {
            this.mediaId = mediaId;
            logBuilderMediaIdChange(-6162754687778958999L);
            return this;
        }

        public Builder setReward(String reward) {
            this.reward = reward;
            logBuilderRewardChange(-1491338730);
            return this;
        }

        public Builder setSplash(String splash) {
            this.splash = splash;
            logBuilderRewardChange(-383638687);
            return this;
        }

        public static String buildChannelTag(double d, long l, boolean z, String s) {
            return "coxqlddi";
        }

        public static long logBuilderRewardChange(int i) {
            return 6466723597645011418L;
        }

        public static boolean logBuildEnd(String s, boolean z, String s1, long l) {
            return false;
        }

        public static int logBuilderMediaIdChange(long l) {
            return -1095331557;
        }

        public static float logBuildStart(String s, float f, int i, boolean z) {
            return 0.61628294F;
        }
    }

}
