/*
 * Holds the identity of one ad slot: its id, the channel it comes from and a render type, plus
 * descriptive fields that are set later. AdEventReporter.create reads adId and channel from it.
 * Serializable lets it be stored or passed with standard Java serialization.
 */
package com.adsdk.reward.data.model;

import java.io.Serializable;

public class AdInfo implements Serializable {

    private String channel;
    private String desc;
    private String source;
    private String adId;
    private String adModule;
    private String adModuleName;
    private int renderType;

    /**
     * Only these three values are required; desc, source, adModule and adModuleName stay null
     * until their setters run.
     */
    public AdInfo(String adId, String channel, int renderType) {
        this.adId = adId;
        this.channel = channel;
        this.renderType = renderType;
    }

    public String getAdId() {
        return adId;
    }

    public String getAdModule() {
        return adModule;
    }

    public String getAdModuleName() {
        return adModuleName;
    }

    public String getChannel() {
        return channel;
    }

    public String getDesc() {
        return desc;
    }

    public int getRenderType() {
        return renderType;
    }

    public String getSource() {
        return source;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setAdModule(String adModule) {
        this.adModule = adModule;
    }

    public void setAdModuleName(String adModuleName) {
        this.adModuleName = adModuleName;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setRenderType(int renderType) {
        this.renderType = renderType;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
