package app.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The check-in and newcomer settings of Home/GetCheckinSetting, as the user center and the
 * check-in screens read them. The keys are the ones plib NewcomerRewardModel reads from the same
 * answer.
 */
public class CheckinConfig {
    @SerializedName("checkinCloseAble")
    private int checkinCloseAble;
    @SerializedName("checkinCoinList")
    private List<Integer> checkinCoinList;
    @SerializedName("checkinCountdown")
    private int checkinCountdown;
    @SerializedName("checkinFromGeneral")
    private int checkinFromGeneral;
    @SerializedName("checkinIsOpen")
    private boolean checkinIsOpen;
    @SerializedName("checkinKeepDays")
    private int checkinKeepDays;
    @SerializedName("checkinRemain")
    private int checkinRemain;
    @SerializedName("checkinTimes")
    private int checkinTimes;
    @SerializedName("npCountdown")
    private int countdown;
    @SerializedName("firstReward")
    private int firstReward;
    @SerializedName("firstStatus")
    private int firstStatus;
    @SerializedName("isAutoEjectWindow")
    private boolean autoEjectWindow;
    @SerializedName("isAutoGetVideo")
    private boolean autoGetVideo;
    @SerializedName("isDisplayRPBtn")
    private boolean displayRPBtn;
    @SerializedName("isautocheckin")
    private boolean isautocheckin;
    @SerializedName("ischeckin")
    private boolean ischeckin;
    @SerializedName("noVideo4NewCommer")
    private boolean noVideo4NewCommer;
    @SerializedName("showFullScreenVideo")
    private boolean showFullScreenVideo;
    @SerializedName("isNpCloseBtn")
    public boolean isNpCloseBtn;

    public int getCheckinCloseAble() {
        return checkinCloseAble;
    }

    public List<Integer> getCheckinCoinList() {
        return checkinCoinList;
    }

    public int getCheckinCountdown() {
        return checkinCountdown;
    }

    public void setCheckinCountdown(int checkinCountdown) {
        this.checkinCountdown = checkinCountdown;
    }

    public int getCheckinFromGeneral() {
        return checkinFromGeneral;
    }

    public boolean isCheckinIsOpen() {
        return checkinIsOpen;
    }

    public int getCheckinKeepDays() {
        return checkinKeepDays;
    }

    public int getCheckinRemain() {
        return checkinRemain;
    }

    public int getCheckinTimes() {
        return checkinTimes;
    }

    public int getCountdown() {
        return countdown;
    }

    public int getFirstReward() {
        return firstReward;
    }

    public int getFirstStatus() {
        return firstStatus;
    }

    public boolean isAutoEjectWindow() {
        return autoEjectWindow;
    }

    public boolean isAutoGetVideo() {
        return autoGetVideo;
    }

    public boolean isDisplayRPBtn() {
        return displayRPBtn;
    }

    public boolean isIsautocheckin() {
        return isautocheckin;
    }

    public boolean isIscheckin() {
        return ischeckin;
    }

    public boolean isNoVideo4NewCommer() {
        return noVideo4NewCommer;
    }

    public boolean isShowFullScreenVideo() {
        return showFullScreenVideo;
    }
}
