/* Stand-in for the vivo ad SDK: called members only, written from the callers in this project. */
package com.vivo.ad.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** One ad as the ad server hands it out: ids, style, texts, material, app and deeplink info. */
public class ADItemData implements Serializable {
    private String adId;
    private String token;
    private String requestId;
    private int showPriority;
    private int adType;
    private int adStyle;
    private int materialType;
    private int renderStyle;
    private int bidMode;
    private int biddingPrice;
    private int showTime = 5;
    private String adLogo;
    private String adText;
    private String tag;
    private String sourceAvatar;
    private long loadTimestamp;
    private c adMaterial;
    private NormalAppInfo normalAppInfo;
    private e rpkAppInfo;
    private Deeplink normalDeeplink;
    private Deeplink rpkDeeplink;
    private Video video;
    private AdConfig adConfig = new AdConfig();
    private final List<d> adMonitorUrls = new ArrayList<>();
    private final List<String> feedbacks = new ArrayList<>();
    private final ADMarkInfo markInfo = new ADMarkInfo();

    public ADItemData(String adId, String token, String requestId, int adType, c adMaterial) {
        this.adId = adId;
        this.token = token;
        this.requestId = requestId;
        this.adType = adType;
        this.adMaterial = adMaterial;
    }

    public String getAdId() { return adId; }
    public String getToken() { return token; }
    public String getRequestID() { return requestId; }
    public int getShowPriority() { return showPriority; }
    public int getAdType() { return adType; }
    public int getAdStyle() { return adStyle; }
    public int getMaterialType() { return materialType; }
    public int getRenderStyle() { return renderStyle; }
    public int getBidMode() { return bidMode; }
    public int getBiddingPrice() { return biddingPrice; }
    public int getShowTime() { return showTime; }
    public String getAdLogo() { return adLogo; }
    public String getAdText() { return adText; }
    public String getTag() { return tag; }
    public String getSourceAvatar() { return sourceAvatar; }
    public c getAdMaterial() { return adMaterial; }
    public NormalAppInfo getNormalAppInfo() { return normalAppInfo; }
    public e getRpkAppInfo() { return rpkAppInfo; }
    public Deeplink getNormalDeeplink() { return normalDeeplink; }
    public Deeplink getRpkDeeplink() { return rpkDeeplink; }
    public Video getVideo() { return video; }
    public AdConfig getAdConfig() { return adConfig; }
    public List<d> getAdMonitorUrls() { return adMonitorUrls; }
    public List<String> getFeedbacks() { return feedbacks; }
    public ADMarkInfo getADMarkInfo() { return markInfo; }
    public String getActiveButton() { return adText; }
    public boolean isAppAd() { return normalAppInfo != null; }
    public boolean isRpkAd() { return rpkAppInfo != null; }
    public boolean isWebAd() { return normalAppInfo == null && rpkAppInfo == null; }
    public boolean isAppointmentAd() { return false; }

    /** An ad is good for one hour after it was loaded. */
    public boolean isExpired() {
        return loadTimestamp > 0 && System.currentTimeMillis() - loadTimestamp > 3600_000L;
    }

    public void setLoadTimestamp(long loadTimestamp) {
        this.loadTimestamp = loadTimestamp;
    }
}
