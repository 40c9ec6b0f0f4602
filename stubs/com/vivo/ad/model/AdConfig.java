/* Stand-in for the vivo ad SDK: called members only, written from the callers in this project. */
package com.vivo.ad.model;

import java.io.Serializable;

/** Per-ad display settings sent with the ad. */
public class AdConfig implements Serializable {
    private int clickableCtl;
    private int spRenderType;
    private int bannerStyle;
    private int interstitialStyle;
    private long warmStartReqInterval;
    private long warmStartTotalInterval;
    private long warmStartCurrentInterval;
    private int iconRequestInterval = 30;

    public int getClickableCtl() { return clickableCtl; }
    public int getSpRenderType() { return spRenderType; }
    public int getBannerStyle() { return bannerStyle; }
    public int getInterstitialStyle() { return interstitialStyle; }
    public long getWarmStartReqInterval() { return warmStartReqInterval; }
    public long getWarmStartTotalInterval() { return warmStartTotalInterval; }
    public long getWarmStartCurrentInterval() { return warmStartCurrentInterval; }
    public int getIconRequestInterval() { return iconRequestInterval; }
}
