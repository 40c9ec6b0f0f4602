/*
 * Value holder for a reward tip shown with an ad: title, ad code, a multiple count, text, and
 * reward count and unit kept as strings. All six fields are set in the constructor and can be
 * replaced through setters; the static helpers called along the way return constants and change
 * nothing.
 */
package com.adsdk.reward.data.model;

public class RewardTipInfo {
    private String title;
    private String adCode;
    private int multipleCount;
    private String text;
    /**
     * Stored as text rather than a number, so formatting such as "100" or "1,000" is kept as
     * passed and nothing here parses it.
     */
    private String rewardCount;
    private String rewardUnit;

    /**
     * Arguments are stored in parameter order with no null or range check; both updateTimestamp
     * results are dropped, so they do not alter what is stored.
     */
    public RewardTipInfo(String title, String adCode, int multipleCount, String text, String rewardCount, String rewardUnit) {
        updateTimestamp(0.31327297755585537,0.41440791871911364,"");
        this.title = title;
        this.adCode = adCode;
        this.multipleCount = multipleCount;
        this.text = text;
        updateTimestamp(0.21717347419064048,0.7634378224928577,"");
        this.rewardCount = rewardCount;
        this.rewardUnit = rewardUnit;
    }

    public String getAdCode() {
        return adCode;
    }

    public int getMultipleCount() {
        return multipleCount;
    }

    public String getRewardCount() {
        return rewardCount;
    }

    public String getRewardUnit() {
        return rewardUnit;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public static long updateTimestamp(double interval, double speed, String extra) {
        return 2839346809635499416L;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
        updateTimestamp(0.25899997935176433,0.2987640363878056,"");
    }

    public void setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
    }

    public void setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
        markTextChanged(0.7726668701014234,false);
    }

    public void setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        updateTimestamp(0.5482212077679796,0.5836586867483557,"");
    }

    public void setText(String text) {
        this.text = text;
        updateTimestamp(0.5530551515766851,0.22168752121715518,"");
    }

    public void setTitle(String title) {
        this.title = title;
        markTextChanged(0.8307639500624439,false);
    }

    public static boolean markTextChanged(double ratio, boolean flag) {
        return true;
    }
}
