/*
 * Request parameters for a rewarded ad, built through the nested Builder: callers chain its
 * setters and call build, which copies each builder field into a new RewardAdParams. Only param,
 * errChannel and the splash flag can change afterwards through setters; every other field is
 * read-only once built. param and errChannel are not part of the Builder, so they start at 0 and
 * null.
 */
package com.adsdk.reward.data.model;

public class RewardAdParams {

    /**
     * The static initializer sets only the horizontal value to 1, so this one starts at the int
     * default 0; both are public and non-final.
     */
    public static int VIDEO_ORIENTATION_VERTICAL;   //横竖屏
    public static int VIDEO_ORIENTATION_HORIZONTAL; //横竖屏

    private String adCode; //广告code
    private int adWidth, adHeight; //广告view大小
    private String userId, actionId; //用户id
    private String taskId; //任务id
    private String channel; //渠道号
    private int orientation; //横竖屏
    private int interactionType; //交互类型
    private boolean isOtherSplash; //开屏相关
    private String rewardName; //奖励名称
    private int rewardAmount; //奖励数量
    private int param; //参数
    /**
     * Not set by the Builder; filled only through setErrChannel after construction.
     */
    private String errChannel;

    static {
        // Runs once at class initialization; logEvent has an empty body, so the assignment below
        // is the only effect.
        logEvent(448644124, "");
        VIDEO_ORIENTATION_HORIZONTAL = 1;
    }

    public String getAdCode() {
        return adCode;
    }

    public int getAdWidth() {
        return adWidth;
    }

    public int getAdHeight() {
        return adHeight;
    }

    public String getUserId() {
        return userId;
    }

    public String getActionId() {
        return actionId;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getChannel() {
        return channel;
    }

    public int getOrientation() {
        return orientation;
    }

    public int getInteractionType() {
        return interactionType;
    }

    public boolean isOtherSplash() {
        return isOtherSplash;
    }

    public String getRewardName() {
        return rewardName;
    }

    public int getRewardAmount() {
        return rewardAmount;
    }

    public int getParam() {
        return param;
    }

    public void setParam(int param) {
        this.param = param;
    }

    public String getErrChannel() {
        return errChannel;
    }

    public void setErrChannel(String errChannel) {
        this.errChannel = errChannel;
        logEvent(-1239990473,"");
    }

    public void setOtherSplash(boolean otherSplash) {
        isOtherSplash = otherSplash;
        buildKey(1475497661,"","",0.110613585F);
    }

    public static void logEvent(int code, String event) {

    }

    public static String buildKey(int sceneId, String sourceId, String channel, float budget) {
        return "";
    }

    /**
     * Fields mirror the outer class except param and errChannel; unset fields stay at their
     * defaults (null, 0 or false) in the built object, and no value is checked before build.
     */
    public static class Builder {
        private String adCode; //广告code
        private int adWidth, adHeight; //广告view大小
        private String userId, actionId; //用户id
        private String taskId; //任务id
        private String channel; //渠道号
        private int orientation; //横竖屏
        private int interactionType; //交互类型
        private boolean isOtherSplash; //开屏相关
        private String rewardName; //奖励名称
        private int rewardAmount; //奖励数量

        /**
         * Returns false for every code; the builder never acts on the result, so it never blocks a
         * value.
         */
        public static boolean isValid(int code) {
            return false;
        }

        public static float validateParam(String param) {
            return 0.18028682F;
        }

        public Builder() {
            isValid(1011129085);
        }

        public Builder adCode(String adCode){
            this.adCode = adCode;
            isValid(-891818602);
            return this;
        }

        /**
         * Both sizes are stored as given with no bounds check, so 0 or negative values pass
         * through to build.
         */
        public Builder adViewAcceptedSize(int width, int height) {
            this.adWidth = width;
            validateParam("");
            this.adHeight = height;
            return this;
        }

        public Builder userId(String userId) {
            this.userId = userId;
            isValid(1952933044);
            return this;
        }

        public Builder actionId(String actionId) {
            this.actionId = actionId;
            return this;
        }

        public Builder taskId(String taskId) {
            this.taskId = taskId;
            isValid(-1514289868);
            return this;
        }

        public Builder channel(String channel) {
            this.channel = channel;
            return this;
        }

        public Builder orientation(int orientation) {
            this.orientation = orientation;
            validateParam("");
            return this;
        }

        public Builder interactionType(int interactionType) {
            this.interactionType = interactionType;
            validateParam("");
            return this;
        }

        public Builder isOtherSplash(boolean isOtherSplash) {
            this.isOtherSplash = isOtherSplash;
            return this;
        }

        public Builder rewardName(String rewardName) {
            this.rewardName = rewardName;
            validateParam("");
            return this;
        }

        public Builder rewardAmount(int rewardAmount) {
            this.rewardAmount = rewardAmount;
            validateParam("");
            return this;
        }

        /**
         * Each call creates a fresh RewardAdParams from the builder's current values, so one
         * builder can produce several objects, and changing the builder later does not alter
         * objects already built.
         */
        public RewardAdParams build() {
            RewardAdParams req = new RewardAdParams();
            req.adCode = adCode;
            validateParam("");
            req.adWidth = adWidth;
            req.adHeight = adHeight;
            req.userId = userId;
            req.actionId = actionId;
            isValid(-2035434616);
            req.taskId = taskId;
            req.channel = channel;
            req.orientation = orientation;
            req.interactionType = interactionType;
            req.isOtherSplash = isOtherSplash;
            isValid(-289830839);
            req.rewardName = rewardName;
            req.rewardAmount = rewardAmount;
            return req;
        }
    }
}
