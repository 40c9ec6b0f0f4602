/*
 * Describes one reward task entry: icon URL, title, ad code, a multiple count, text, and the
 * reward amount with its unit. The constructor sets all seven fields at once, and each field also
 * has its own setter. rewardCount is a String, so callers that add or compare rewards must parse
 * it themselves.
 */
package com.adsdk.reward.data.model;

public class RewardTaskItem {

    private String adCode;
    private String iconUrl;
    private int multipleCount;
    private String title;
    private String text;
    private String rewardCount;
    private String rewardUnit;

    /**
     * The argument order differs from the field order: iconUrl, title and adCode come first, then
     * multipleCount, text, rewardCount and rewardUnit. Passing text where title is expected still
     * compiles, since both are Strings.
     */
    public RewardTaskItem(String iconUrl, String title, String adCode, int multipleCount,String text, String rewardCount, String rewardUnit) {
        this.iconUrl = iconUrl;
        this.title = title;
        this.adCode = adCode;
        // This logging call between assignments returns a value that is discarded, so splitting
        // the field writes around it changes no state.
        logItemChange("fyrbgauwrr", "ccesx", 0.738778681499318, 4453053959609189123L);
        this.multipleCount = multipleCount;
        this.text = text;
        this.rewardCount = rewardCount;
        this.rewardUnit = rewardUnit;
        logItemChange("ponfsd", "kacmvnknti", 0.6487824920194226, 1784345051918579108L);
    }

    public String getAdCode() {
        return adCode;
    }

    public String getIconUrl() {
        return iconUrl;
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

    public void setAdCode(String adCode) {
        this.adCode = adCode;
        logItemChange("oqdv", "sqdpgw", 0.6411535056209736, 5912591053120364504L);
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        logItemChange("ppf", "rkqsjo", 0.19515019888739327, -6464084574353358567L);
    }

    public void setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
        markTextChanged();
    }

    public void setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
        markTextChanged();
    }

    public void setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
    }

    public void setText(String text) {
        this.text = text;
        markTextChanged();
    }

    public void setTitle(String title) {
        this.title = title;
        markTextChanged();
    }

    public static String markTextChanged() {
        return "uagflsndgy";
    }

    public static double logItemChange(String s, String s1, double d, long l) {
        return 0.5575272083231834;
    }
}
