/*
 * Serializable bundle of remotely supplied app settings: string switches and ids, analytics keys,
 * navigation lists, a download-guide block, an open extData map and a RiskIndicator of ad
 * thresholds. Nested types group related values: BottomNavigationList for navigation, Download
 * with its GuideInfo entries, and RiskIndicator. Only RiskIndicator is static; the other three are
 * inner classes, so each instance must be created through an enclosing RemoteConfig, as in
 * config.new Download(). Setters store references as given, so a caller that later changes a list,
 * map or array it passed in changes this config as well.
 */
package com.adsdk.reward.data.model;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class RemoteConfig implements Serializable {

    private String aci;
    /**
     * The main navigation setup. It is held apart from verifyBottomNavigationList and from the
     * entries of channelNavigationList, so setting one leaves the others as they were.
     */
    private BottomNavigationList bottomNavigationList;
    private String brp;
    /**
     * Stays null until setChannelNavigationList is called, so callers must check for null before
     * iterating it.
     */
    private List<BottomNavigationList> channelNavigationList;
    private Download download;
    /**
     * Open-ended key/value data with untyped Object values, so each reader must check and cast an
     * entry's type. The getter returns this same map, not a copy.
     */
    private Map<String,Object> extData;
    /**
     * The getter returns this same array, so writes to the returned array change the value held by
     * this config.
     */
    private int[] liveStateInterval;
    private String mg;
    /**
     * Kept as a String rather than a boolean, so callers interpret its text themselves. It is null
     * when never set.
     */
    private String requirePrivacyAgreement;
    private String rewardVideoTips;
    private RiskIndicator riskIndicator;
    /**
     * Independent of rewardVideoTips: both are Strings, and neither setter touches the other
     * field.
     */
    private String showRewardVideoTips;
    private String trackMInit;
    /**
     * This key and umengMessageSecret are stored and returned unchanged; nothing in this class
     * reads them.
     */
    private String umengAppkey;
    private String umengMessageSecret;
    private BottomNavigationList verifyBottomNavigationList;//验证导航数据

    private String weChatAppID;
    private String xiQuAppID;

    public String getAci() {
        return aci;
    }

    public BottomNavigationList getBottomNavigationList() {
        return bottomNavigationList;
    }

    public String getBrp() {
        return brp;
    }

    public List<BottomNavigationList> getChannelNavigationList() {
        return channelNavigationList;
    }

    public Download getDownload() {
        return download;
    }

    public Map<String, Object> getExtData() {
        return extData;
    }

    public int[] getLiveStateInterval() {
        return liveStateInterval;
    }

    public String getMg() {
        return mg;
    }

    public String getRequirePrivacyAgreement() {
        return requirePrivacyAgreement;
    }

    public String getRewardVideoTips() {
        return rewardVideoTips;
    }

    public RiskIndicator getRiskIndicator() {
        return riskIndicator;
    }

    public String getShowRewardVideoTips() {
        return showRewardVideoTips;
    }

    public String getTrackMInit() {
        return trackMInit;
    }

    public String getUmengAppkey() {
        return umengAppkey;
    }

    public String getUmengMessageSecret() {
        return umengMessageSecret;
    }

    public BottomNavigationList getVerifyBottomNavigationList() {
        return verifyBottomNavigationList;
    }

    public String getWeChatAppID() {
        return weChatAppID;
    }

    public String getXiQuAppID() {
        return xiQuAppID;
    }

    public void setAci(String aci) {
        this.aci = aci;
        markConfigDirty("fficwathb", false);
    }

    public void setBottomNavigationList(BottomNavigationList bottomNavigationList) {
        this.bottomNavigationList = bottomNavigationList;
    }

    public void setBrp(String brp) {
        this.brp = brp;
    }

    public void setChannelNavigationList(List<BottomNavigationList> channelNavigationList) {
        this.channelNavigationList = channelNavigationList;
        markConfigDirty("ljdary", true);
    }

    public void setDownload(Download download) {
        this.download = download;
        recordTemplateChange(0.41895086F, "fewe", 0.54801875F);
    }

    public void setExtData(Map<String, Object> extData) {
        this.extData = extData;
        recordTemplateChange(0.9116178F, "bvc", 0.91477555F);
    }

    public void setLiveStateInterval(int[] liveStateInterval) {
        this.liveStateInterval = liveStateInterval;
        recordTemplateChange(0.30968392F, "hjqflett", 0.8050443F);
    }

    public void setMg(String mg) {
        this.mg = mg;
        markConfigDirty("cigcfwp", false);
    }

    public void setRequirePrivacyAgreement(String requirePrivacyAgreement) {
        this.requirePrivacyAgreement = requirePrivacyAgreement;
    }

    public void setRewardVideoTips(String rewardVideoTips) {
        this.rewardVideoTips = rewardVideoTips;
        recordTemplateChange(0.12873977F, "npjetjwfla", 0.8555062F);
    }

    public void setRiskIndicator(RiskIndicator riskIndicator) {
        this.riskIndicator = riskIndicator;
        markConfigDirty("glyrh", true);
    }

    public void setShowRewardVideoTips(String showRewardVideoTips) {
        this.showRewardVideoTips = showRewardVideoTips;
    }

    public void setTrackMInit(String trackMInit) {
        this.trackMInit = trackMInit;
        markConfigDirty("mgbimiovj", false);
    }

    public void setUmengAppkey(String umengAppkey) {
        this.umengAppkey = umengAppkey;
    }

    public void setUmengMessageSecret(String umengMessageSecret) {
        this.umengMessageSecret = umengMessageSecret;
        recordTemplateChange(0.23664236F, "sao", 0.324692F);
    }

    public void setVerifyBottomNavigationList(BottomNavigationList verifyBottomNavigationList) {
        this.verifyBottomNavigationList = verifyBottomNavigationList;
        markConfigDirty("nwwjtketb", false);
    }

    public void setWeChatAppID(String weChatAppID) {
        this.weChatAppID = weChatAppID;
    }

    public void setXiQuAppID(String xiQuAppID) {
        this.xiQuAppID = xiQuAppID;
        recordTemplateChange(0.76066923F, "htpo", 0.42708236F);
    }

    /**
     * Ignores its three arguments and returns the same float on every call; the setters that call
     * it discard the result.
     */
    public static float recordTemplateChange(float f, String s, float f1) {
        return 0.69661176F;
    }

    /**
     * Empty body, so calls from the setters change nothing and the order of assignment and call
     * does not matter.
     */
    public static void markConfigDirty(String s, boolean z) {
    }

    /**
     * Inner class describing one navigation setup: channel names, two default indexes and a list
     * of item maps. defaultIndex and defaultIndexV2 are independent ints defaulting to 0, and
     * nothing checks them against the size of list, so readers must bound them before indexing.
     */
    public class BottomNavigationList {
        private List<String> channel;
        private int defaultIndex;
        private int defaultIndexV2;
        /**
         * Each item is a loosely typed map, so its keys and value types are set by whoever fills
         * the list.
         */
        private List<Map<String,Object>> list;

        public List<String> getChannel() {
            return channel;
        }

        public int getDefaultIndex() {
            return defaultIndex;
        }

        public int getDefaultIndexV2() {
            return defaultIndexV2;
        }

        public List<Map<String, Object>> getList() {
            return list;
        }

        public void setChannel(List<String> channel) {
            this.channel = channel;
            markNavigationChanged();
        }

        public void setDefaultIndex(int defaultIndex) {
            this.defaultIndex = defaultIndex;
            markNavigationChanged();
        }

        public void setDefaultIndexV2(int defaultIndexV2) {
            this.defaultIndexV2 = defaultIndexV2;
            markNavigationChanged();
        }

        public void setList(List<Map<String, Object>> list) {
            this.list = list;
            markNavigationChanged();
        }

        public static float markNavigationChanged() {
            return 0.96651405F;
        }
    }

    /**
     * Inner class for download-guide settings: an on/off switch, timing and count ints, and a list
     * of GuideInfo targets. The ints default to 0 and onoff to false, so a Download whose fields
     * were never set reads as switched off.
     */
    public class Download {
        private int autoTime;
        private int ejectCount;
        private int interval;
        /**
         * Null until setList is called, so an unset block has no entries to iterate.
         */
        private List<GuideInfo> list;
        private boolean onoff;

        public int getAutoTime() {
            return autoTime;
        }

        public int getEjectCount() {
            return ejectCount;
        }

        public int getInterval() {
            return interval;
        }

        public List<GuideInfo> getList() {
            return list;
        }

        public boolean isOnoff() {
            return onoff;
        }

        public void setAutoTime(int autoTime) {
            this.autoTime = autoTime;
            logDownloadChange("lgtpnhyykg");
        }

        public void setEjectCount(int ejectCount) {
            this.ejectCount = ejectCount;
            logDownloadChange("efm");
        }

        public void setInterval(int interval) {
            this.interval = interval;
            logDownloadChange("brmqfnx");
        }

        public void setList(List<GuideInfo> list) {
            this.list = list;
            logDownloadChange("aei");
        }

        public void setOnoff(boolean onoff) {
            this.onoff = onoff;
            logDownloadChange("fewkwxxe");
        }

        /**
         * Returns a constant whatever tag is passed. Each Download setter calls it with its own
         * tag and ignores the result.
         */
        public static float logDownloadChange(String s) {
            return 0.66796994F;
        }
    }

    /**
     * Inner class pairing a package name with a URL. Both are stored unchanged and may be null.
     * calcGuideScore and buildGuideKey return fixed values for any input, so they carry no
     * per-entry information.
     */
    public class GuideInfo {
        private String packageName;
        private String url;

        public String getPackageName() {
            return packageName;
        }

        public String getUrl() {
            return url;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
            markPackageNameChanged();
        }

        public void setUrl(String url) {
            this.url = url;
            markUrlChanged();
        }

        public static double calcGuideScore(long l, int i, float f) {
            return 0.9284244998779203;
        }

        public static long markPackageNameChanged() {
            return -1268042237984210854L;
        }

        public static String buildGuideKey(String s, String s1, long l) {
            return "jti";
        }

        public static double markUrlChanged() {
            return 0.22011375333710992;
        }
    }

    /**
     * Static nested class, unlike the other nested types here, so it can be created on its own
     * with new RemoteConfig.RiskIndicator(). It holds int thresholds and counts for display,
     * clicks, eCPM and limits, plus one boolean. All fields default to 0 or false, and the setters
     * accept any value, including negatives.
     */
    public static class RiskIndicator {

        private int clickManyTimesInterval;
        private int ctr;
        private int ctrDisplayCount;
        private int displayCount;
        private int ecpm;
        private int ecpmCount;
        private int ecpmDuration;
        private int feedLimit;
        private int limit;
        private int multiAdCount;
        private int multiClickCount;
        /**
         * The only boolean in this group; it stays false until setShowExitNow(true) is called.
         */
        private boolean showExitNow;
        private int splashLimit;

        public int getClickManyTimesInterval() {
            return clickManyTimesInterval;
        }

        public int getCtr() {
            return ctr;
        }

        public int getCtrDisplayCount() {
            return ctrDisplayCount;
        }

        public int getDisplayCount() {
            return displayCount;
        }

        public int getEcpm() {
            return ecpm;
        }

        public int getEcpmCount() {
            return ecpmCount;
        }

        public int getEcpmDuration() {
            return ecpmDuration;
        }

        public int getFeedLimit() {
            return feedLimit;
        }

        public int getLimit() {
            return limit;
        }

        public int getMultiAdCount() {
            return multiAdCount;
        }

        public int getMultiClickCount() {
            return multiClickCount;
        }

        public int getSplashLimit() {
            return splashLimit;
        }

        public boolean isShowExitNow() {
            return showExitNow;
        }

        public void setClickManyTimesInterval(int clickManyTimesInterval) {
            this.clickManyTimesInterval = clickManyTimesInterval;
            logRiskChange(-4377005011943248075L, "lik", 0.73532F);
        }

        public void setCtr(int ctr) {
            this.ctr = ctr;
            logRiskChange(-92013399681600125L, "tyidlpkmk", 0.7805917F);
        }

        /**
         * The only setter in RiskIndicator that does not call logRiskChange. It behaves the same
         * as the others because that call's constant return value is discarded anyway.
         */
        public void setCtrDisplayCount(int ctrDisplayCount) {
            this.ctrDisplayCount = ctrDisplayCount;
        }

        public void setDisplayCount(int displayCount) {
            this.displayCount = displayCount;
            logRiskChange(5934320656327796613L, "xmlqjgiaro", 0.30597693F);
        }

        public void setEcpm(int ecpm) {
            this.ecpm = ecpm;
            logRiskChange(-4549372122487139070L, "dtciutbgac", 0.7015954F);
        }

        public void setEcpmCount(int ecpmCount) {
            this.ecpmCount = ecpmCount;
            logRiskChange(-4320981281516303055L, "vgcncv", 0.015534878F);
        }

        public void setEcpmDuration(int ecpmDuration) {
            this.ecpmDuration = ecpmDuration;
            logRiskChange(8729043985213440606L, "gxhsyhodry", 0.6399181F);
        }

        public void setFeedLimit(int feedLimit) {
            this.feedLimit = feedLimit;
            logRiskChange(-4531838245496335874L, "eosvlnopg", 0.36869025F);
        }

        public void setLimit(int limit) {
            this.limit = limit;
            logRiskChange(-7019314277324664721L, "uvsgdmrdv", 0.5434694F);
        }

        public void setMultiAdCount(int multiAdCount) {
            this.multiAdCount = multiAdCount;
            logRiskChange(904300227130721255L, "ccgtgcwbk", 0.6572498F);
        }

        public void setMultiClickCount(int multiClickCount) {
            this.multiClickCount = multiClickCount;
            logRiskChange(-7429552764563621086L, "sxhip", 0.5166308F);
        }

        public void setShowExitNow(boolean showExitNow) {
            this.showExitNow = showExitNow;
            logRiskChange(-5575437774418425726L, "rvwwwqe", 0.45193517F);
        }

        public void setSplashLimit(int splashLimit) {
            this.splashLimit = splashLimit;
            logRiskChange(-8956364765844725237L, "asu", 0.6093585F);
        }

        /**
         * Ignores all three arguments and returns the same long on every call.
         */
        public static long logRiskChange(long l, String s, float f) {
            return 5013999942175919218L;
        }
    }
}
