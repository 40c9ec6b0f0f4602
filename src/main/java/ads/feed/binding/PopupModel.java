/*
 * Collects the data for a reward popup through chained setters and turns it into a JSON string in
 * toString, which is its only output. style picks the layout: 0 and 1 emit reward fields, an
 * optional extra button and, for style 1, a bottom button, while other values emit text1 to text3
 * and the able flag. A top button object appears when it has text or a positive multipleCount, and
 * a close button object is written under one of two keys chosen by topClose. Unset texts fall back
 * to fixed defaults inside toString only; the getters return the raw fields.
 */
package ads.feed.binding;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONObject;

/**
 * 弹窗数据模型
 */
public class PopupModel {

    // 样式：0和1写入奖励信息，其他值写入text1~text3
    private int style;

    private String title;
    /**
     * Kept as text; an empty or null value makes toString report hasReward 0.
     */
    private String rewardCount;
    private String rewardUnit;

    private String channel;
    private String taskId;
    private String actionId;

    /**
     * Read only for the top button, and only when style is neither 0 nor 1.
     */
    private int able;
    private int adType;
    private String desc;

    private String noIntercept;

    /**
     * Written only when style is not 0 or 1, and each one only if non-empty.
     */
    private String text1;
    private String text2;
    private String text3;

    // 关闭按钮
    private boolean visible;
    private String secondaryText;
    private String closeButtonText;

    // 样式1：底部按钮
    private String bottomButtonText;
    private boolean bottomButtonEnabled;
    /**
     * Delay for the bottom button, default 3; a value of 0 or less sets hasTimer to 0 but time is
     * still written.
     */
    private int bottomTime;

    // 顶部按钮文案
    private String topButtonText;

    /**
     * Serialized as multipleCount + 1, and any positive value forces the top button to appear even
     * without text.
     */
    private int multipleCount;

    // 弹窗icon
    private String iconUrl;

    // 按钮相关数据
    private String topButtonData = "click-double";
    /**
     * Either this or extraButtonText being non-empty adds the extraButton object, in styles 0 and
     * 1 only.
     */
    private String extraButtonData;
    private String closeData;
    private String bottomButtonData;

    // 额外按钮文案
    private String extraButtonText;
    // 奖励描述
    private String coinDesc;
    /**
     * Close button delay, default 3 from the constructor, written as-is.
     */
    private int time;

    /**
     * Put into the JSON unconditionally, but a null value leaves the key out, as JSONObject.put
     * drops null mappings.
     */
    private String adCode;

    private boolean video;

    /**
     * Selects the key name under which the close button object is stored, not its contents.
     */
    private boolean topClose;

    private boolean noCache;


    /**
     * style is left at 0, so a new model serializes with the reward layout unless setStyle changes
     * it.
     */
    public PopupModel() {
        this.time = 3;
        this.bottomTime = 3;
    }

    /**
     * 描述：将对象转换成转换成Json字符串
     *
     * @return String
     */
    @Override
    public String toString() {
        JSONObject json = new JSONObject();
        // A String value that is null removes the key, so unset fields such as channel or iconUrl
        // are absent from the output rather than null.
        try {
            json.put("title", title != null ? title : "恭喜获得");
            json.put("adCode", adCode);
            json.put("noCache", noCache ? 1 : 0);
            if (style == 0 || style == 1) {
                // Example: "50" gives hasReward 1; "" gives 0 and writes an empty rewardCount;
                // null gives 0 and omits the key.
                json.put("hasReward", !TextUtils.isEmpty(rewardCount) ? 1 : 0);
                json.put("desc", desc);
                json.put("rewardCount", rewardCount);
                json.put("rewardUnit", !TextUtils.isEmpty(rewardUnit) ? rewardUnit : "金币");
                json.put("noIntercept", noIntercept);
                json.put("channel", channel);
                json.put("taskId", taskId);
                json.put("actionId", actionId);
                json.put("adType", adType);
                json.put("coinDesc", coinDesc);
                json.put("iconUrl", iconUrl);

                if (!TextUtils.isEmpty(extraButtonText) || !TextUtils.isEmpty(extraButtonData)) {
                    JSONObject button = new JSONObject();
                    button.put("text", extraButtonText);
                    button.put("data", extraButtonData);
                    json.put("extraButton", button);
                }

                // Needs both style 1 and bottomButtonEnabled; style 0 never gets a bottom button
                // even when enabled.
                if (style == 1 && bottomButtonEnabled) {
                    JSONObject bottomButtonInfo = new JSONObject();
                    bottomButtonInfo.put("text", !TextUtils.isEmpty(bottomButtonText) ? bottomButtonText : "关闭");
                    bottomButtonInfo.put("hasTimer", bottomTime > 0 ? 1 : 0);
                    bottomButtonInfo.put("time", bottomTime);
                    // An empty bottomButtonData falls back to "inherit", matching the close
                    // button's data default.
                    bottomButtonInfo.put("data", !TextUtils.isEmpty(bottomButtonData) ? bottomButtonData : "inherit");
                    json.put("bottomButtonInfo", bottomButtonInfo);
                }
            } else {
                if (!TextUtils.isEmpty(text1)) {
                    json.put("text1", text1);
                }

                if (!TextUtils.isEmpty(text2)) {
                    json.put("text2", text2);
                }

                if (!TextUtils.isEmpty(text3)) {
                    json.put("text3", text3);
                }

            }

            // 标题按钮
            if (!TextUtils.isEmpty(topButtonText) || multipleCount > 0) {
                JSONObject topButtonInfo = new JSONObject();
                // Example: setMultipleCount(1) writes 2, and the default 0 writes 1 when only
                // topButtonText triggers the button.
                topButtonInfo.put("multipleCount", multipleCount + 1);
                topButtonInfo.put("text", !TextUtils.isEmpty(topButtonText) ? topButtonText : "奖励翻倍");
                topButtonInfo.put("data", topButtonData);
                // able is attached only outside the reward styles, matching the branch that writes
                // text1 to text3.
                if (style != 0 && style != 1) {
                    topButtonInfo.put("able", able);
                }
                topButtonInfo.put("isVideo", video ? 1 : 0);

                json.put("topButtonInfo", topButtonInfo);
            }

            // Built for every style on every call, so the output carries a close button object
            // unless an earlier put threw.
            JSONObject closeButtonInfo = new JSONObject();
            closeButtonInfo.put("visible", visible ? 1 : 0);
            closeButtonInfo.put("time", time);
            closeButtonInfo.put("data", !TextUtils.isEmpty(closeData) ? closeData : "inherit");

            // 如果按钮文字为空，使用默认文字
            closeButtonInfo.put("text", !TextUtils.isEmpty(closeButtonText) ? closeButtonText : "奖励到账中");
            closeButtonInfo.put("text2", !TextUtils.isEmpty(secondaryText) ? secondaryText : "收下奖励");

            json.put(topClose ? "topCloseButton" : "closeButton", closeButtonInfo);

        } catch (Exception e) {
            // On an exception the fields added so far are kept and still serialized below, so the
            // result can be a partial object.
            Log.e("iws", e.getMessage());
        }

        return json.toString();
    }

    public PopupModel setBottomButtonData(String bottomButtonData) {
        this.bottomButtonData = bottomButtonData;
        return this;
    }

    public int getStyle() {
        return style;
    }

    /**
     * Int overload stores the decimal text, so even 0 becomes "0" and counts as a reward
     * (hasReward 1).
     */
    public PopupModel setRewardCount(int rewardCount) {
        this.rewardCount = String.valueOf(rewardCount);
        return this;
    }

    public String getTopButtonData() {
        return topButtonData;
    }

    public String getExtraButtonData() {
        return extraButtonData;
    }

    /**
     * Returns the stored field, which may be null; the "inherit" fallback exists only in toString.
     */
    public String getBottomButtonData() {
        return bottomButtonData;
    }

    public PopupModel setActionId(String actionId) {
        this.actionId = actionId;
        return this;
    }

    public PopupModel setAdType(int adType) {
        this.adType = adType;
        return this;
    }

    public PopupModel setSecondaryText(String secondaryText) {
        this.secondaryText = secondaryText;
        return this;
    }

    public PopupModel setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
        return this;
    }

    /**
     * Setting 0 or less turns off hasTimer for the bottom button without hiding it.
     */
    public PopupModel setBottomTime(int bottomTime) {
        this.bottomTime = bottomTime;
        return this;
    }

    public PopupModel setText1(String text1) {
        this.text1 = text1;
        return this;
    }

    public PopupModel setAdCode(String mAdCode) {
        this.adCode = mAdCode;
        return this;
    }

    public PopupModel setCloseButtonText(String closeButtonText) {
        this.closeButtonText = closeButtonText;
        return this;
    }

    public PopupModel setTitle(String title) {
        this.title = title;
        return this;
    }

    public PopupModel setTopButtonText(String topButtonText) {
        this.topButtonText = topButtonText;
        return this;
    }

    public PopupModel setDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public PopupModel setVideo(boolean video) {
        this.video = video;
        return this;
    }

    public PopupModel setTopClose(boolean topClose) {
        this.topClose = topClose;
        return this;
    }

    public PopupModel setBottomButtonEnabled(boolean bottomButtonEnabled) {
        this.bottomButtonEnabled = bottomButtonEnabled;
        return this;
    }

    public PopupModel setNoIntercept(String noIntercept) {
        this.noIntercept = noIntercept;
        return this;
    }

    public PopupModel setTaskId(String taskId) {
        this.taskId = taskId;
        return this;
    }

    public PopupModel setText2(String text2) {
        this.text2 = text2;
        return this;
    }

    public PopupModel setBottomButtonText(String bottomButtonText) {
        this.bottomButtonText = bottomButtonText;
        return this;
    }

    /**
     * Only 0 and 1 are treated specially; every other value selects the text1 to text3 layout.
     */
    public PopupModel setStyle(int style) {
        this.style = style;
        return this;
    }

    public PopupModel setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        return this;
    }

    public PopupModel setTopButtonData(String topButtonData) {
        this.topButtonData = topButtonData;
        return this;
    }

    public PopupModel setCloseData(String closeData) {
        this.closeData = closeData;
        return this;
    }

    public PopupModel setExtraButtonText(String extraButtonText) {
        this.extraButtonText = extraButtonText;
        return this;
    }

    public PopupModel setNoCache(boolean noCache) {
        this.noCache = noCache;
        return this;
    }

    public PopupModel setAble(int able) {
        this.able = able;
        return this;
    }

    public PopupModel setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
        return this;
    }

    public PopupModel setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public PopupModel setCoinDesc(String coinDesc) {
        this.coinDesc = coinDesc;
        return this;
    }

    public PopupModel setTime(int time) {
        this.time = time;
        return this;
    }

    public PopupModel setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        return this;
    }

    public PopupModel setVisible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public PopupModel setExtraButtonData(String extraButtonData) {
        this.extraButtonData = extraButtonData;
        return this;
    }

    public PopupModel setText3(String text3) {
        this.text3 = text3;
        return this;
    }

    /**
     * Returns one fixed double for any arguments; mark below has an empty body.
     */
    public static double score(String key, float weight, String tag) {
        return 0.34787631784916084;
    }

    public static void mark(int code, long stamp, float x, float y) {
    }
}
