package plib.core.newcomer.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson fills this class. The private int flags are read only through the getters. A key missing
 * from the JSON leaves 0 or false.
 */
public class NewcomerRewardModel {

    @SerializedName("checkinCloseAD")
    public boolean checkinCloseAD;//首页签到成功弹窗 广告出现频次 1 禁用 0 启用
    /**
     * Only exactly 1 makes isCheckinCloseAble true. 0, a missing key or any other value reads as
     * not closable.
     */
    @SerializedName("checkinCloseAble")
    private int checkinCloseAble; //签到界面关闭按钮 1 任意界面都可关闭 0 必须签到成功才可关闭
    @SerializedName("checkinCoinList")
    public List<Integer> checkinCoinList;
    @SerializedName("checkinCountdown")
    public long checkinCountdown;

    @SerializedName("checkinFromGeneral")
    public int checkinFromGeneral;
    @SerializedName("checkinIsOpen")
    public boolean checkinIsOpen; //签到二合一是否关闭 true关闭 false开启

    @SerializedName("checkinKeepDays")
    public int checkinKeepDays; //累计签到天数 (大于0开启连续天数模式 否者使用累计签到次数)
    @SerializedName("checkinRemain")
    public int checkinRemain; //累计签到次数 如果是连续天数模式使用剩余签到天数
    @SerializedName("checkinTimes")
    public int checkinTimes; //签到最大使用次 0不限制最大使用次数 否则限制最大次数

    @SerializedName("checkVideoType")
    public int checkVideoType;//首页签到成功弹窗 是否需要视频验证 -1 不验证 0 网络视频 1 联运视频
    @SerializedName("dwVideoType")
    public int dwVideoType;//提现凭证页 是否需要视频验证 -1 不验证 0 网络视频 1 联运视频

    @SerializedName("firstReward")
    public int firstReward;
    /**
     * Only 1 counts as enabled in isFirstStatus. A missing key gives 0, so it reads as disabled.
     */
    @SerializedName("firstStatus")
    private int firstStatus; //首次体验后赠送挖矿金币 1 启用 0 禁用
    @SerializedName("firstTitle")
    public String firstTitle; //'领取{coin}元提现券'
    @SerializedName("isAutoEjectWindow")
    public boolean isAutoEjectWindow;//是否自动弹出签到窗口
    @SerializedName("isAutoGetVideo")
    public boolean isAutoGetVideo; //首页签到成功弹窗 视频广告是否自动播放 true开启 false禁用
    @SerializedName("isDisplayRPBtn")
    public boolean isDisplayRPBtn; //是否显示按钮领取提现券
    @SerializedName("isDoubleCheckin")
    public boolean isDoubleCheckin; //首页签到成功弹窗是否显示双倍签到按钮 true开启 false禁用
    @SerializedName("isNpCloseBtn")
    public boolean isNpCloseBtn;//提现凭证页 不遮挡step1 step3 我知道了按钮点击区域 0 禁用 1 启用
    @SerializedName("npCountdown")
    private int npCountdown;//提现凭证页 视频验证出现时间
    @SerializedName("npVideoType")
    private int npVideoType;//rtaType 提现凭证页 是否需要视频验证 -1 不验证 0 网络视频 1 联运视频

    @SerializedName("npWithdraw")
    private int npWithdraw;//新人提现入口设置 0快手赚金 1提现入口
    @SerializedName("unShowAfterNp")
    public boolean unShowAfterNp; //提现凭证页下一步 是否终端新人特效 1 打开 0 不打开
    @SerializedName("activate")
    public boolean activate; //钱包页签到点击展示  true签到 false 提现
    @SerializedName("isautocheckin")
    public boolean isautocheckin;//签到二合一第一次启动后app自动签到

    @SerializedName("ischeckin")
    public boolean ischeckin;//签到二合一是否签到

    public boolean isCheckinCloseAble() {
        return checkinCloseAble == 1;
    }

    // 未配置或非正数时默认 3
    public int getNpCountdown() {
        return npCountdown<=0?3:npCountdown;
    }

    public boolean isFirstStatus() {
        return firstStatus == 1;
    }
    /**
     * Both must hold: the countdown is 0 or below, and at least one check-in remains. Countdown 0
     * with remain 1 gives true. Remain 0 gives false whatever the countdown.
     */
    public boolean canCheckin(){
        return checkinCountdown<=0 && checkinRemain>0;
    }

    public int getNpWithdraw() {
        return npWithdraw;
    }

    public boolean isCheckVideoNone() {
        return checkVideoType == -1;
    }

    /**
     * Tests for 2 only. isNpVideoDisabled handles -1, so 0 and 1 return false from both.
     */
    public boolean isNpVideoTypeTwo() {
        return npVideoType == 2;
    }

    public boolean isNpVideoDisabled() {
        return npVideoType == -1;
    }

    public boolean isCheckVideoTypeTwo() {
        return checkVideoType == 2;
    }

    public static double calcStaticRatio(boolean flag, float factor, long value) {
        return 0.01843784999348219;
    }

    public static int calcStaticSeed(long first, float factor, boolean flag, long second) {
        return -885731884;
    }
}
