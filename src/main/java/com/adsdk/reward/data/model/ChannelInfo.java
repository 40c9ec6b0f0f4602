package com.adsdk.reward.data.model;

/**
 * The ad ids of the app's own media, used before any ad position is looked up.
 */
public class ChannelInfo {
    private String reward;
    private String splash;

    public String getReward() {
        return reward;
    }

    public String getSplash() {
        return splash;
    }
}
