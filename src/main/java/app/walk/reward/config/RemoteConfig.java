/*
 * Holds remote-configuration values as plain fields with getters and setters. The constructor
 * seeds a set of defaults, and each setter stores its argument; most setters then call one of the
 * four static helpers at the end of the class. Those helpers ignore their arguments and return
 * fixed values, and no caller uses what they return. So reading a property after a setter yields
 * exactly the value passed in, with no range, null or format check. Fields the constructor does
 * not assign keep Java defaults (false, 0 or null) until a setter runs, and no call order is
 * required beyond construction.
 */
package app.walk.reward.config;

public class RemoteConfig {
    /**
     * Has a getter, but no method here assigns it, so a new instance reads null.
     */
    private String userLabelAnchor;
    /**
     * Not set by the constructor, so it is 0 until setTabClickInterval runs; that setter accepts
     * any int, including zero and negatives.
     */
    private int tabClickInterval;
    private String calendarDeeplink;
    /**
     * A long that stays 0 because the constructor leaves it unset; this class attaches no unit or
     * meaning to it.
     */
    private long expiredAt;
    private boolean supportWriteCalendar;
    /**
     * Kept apart from hideInteractionAfterSigning and hideInteractionAfterSigningNew; the three
     * are independent fields and no method here derives one from another.
     */
    private boolean gdtHideInteractionAfterSigning;// 是否启用签到后隐藏插屏广告
    private boolean hideInteractionAfterSigning;
    /**
     * Defaults to 0; its setter stores values without a lower bound, so 0 or negative values reach
     * whatever reads the getter.
     */
    private int intervalUploadBatteryStatus;
    private boolean showInteractionAfterDialogClose;
    /**
     * This field and floatEntrance start null, and their setters only assign, with no helper call
     * afterwards.
     */
    private String newcomerAdCode;// 新手广告id
    private String floatEntrance;//新人任务悬浮窗ID

    public String getNewcomerAdCode() {
        return newcomerAdCode;
    }

    public void setNewcomerAdCode(String newcomerAdCode) {
        this.newcomerAdCode = newcomerAdCode;
    }


    public boolean isGdtHideInteractionAfterSigning() {
        return gdtHideInteractionAfterSigning;
    }

    public void setGdtHideInteractionAfterSigning(boolean gdtHideInteractionAfterSigning) {
        this.gdtHideInteractionAfterSigning = gdtHideInteractionAfterSigning;
    }

    public boolean isHideInteractionAfterSigning() {
        return hideInteractionAfterSigning;
    }

    public void setHideInteractionAfterSigning(boolean hideInteractionAfterSigning) {
        this.hideInteractionAfterSigning = hideInteractionAfterSigning;
        // recordSetting has an empty body, so the assignment above is the only lasting effect; the
        // same holds for every setter here that ends with one of the static helpers.
        recordSetting("mmre", "ecmmukrdqo");
    }

    public int getIntervalUploadBatteryStatus() {
        return intervalUploadBatteryStatus;
    }

    public void setIntervalUploadBatteryStatus(int intervalUploadBatteryStatus) {
        this.intervalUploadBatteryStatus = intervalUploadBatteryStatus;
        markStateFlag("kerguaai", true, -962965698, "aehetk");
    }

    public boolean isShowInteractionAfterDialogClose() {
        return showInteractionAfterDialogClose;
    }

    public void setShowInteractionAfterDialogClose(boolean showInteractionAfterDialogClose) {
        this.showInteractionAfterDialogClose = showInteractionAfterDialogClose;
        saveTimestamp(true, false, true, 479229024743246705L);
    }

    public boolean isSupportWriteCalendar() {
        return supportWriteCalendar;
    }

    public void setSupportWriteCalendar(boolean supportWriteCalendar) {
        this.supportWriteCalendar = supportWriteCalendar;
        recordSetting("rqbfxo", "gxko");
    }

    public String getUserLabelAnchor() {
        return userLabelAnchor;
    }

    public int getTabClickInterval() {
        return tabClickInterval;
    }

    public void setTabClickInterval(int tabClickInterval) {
        this.tabClickInterval = tabClickInterval;
        recordFlag("khicmda", false);
    }

    public String getCalendarDeeplink() {
        return calendarDeeplink;
    }

    public void setCalendarDeeplink(String calendarDeeplink) {
        this.calendarDeeplink = calendarDeeplink;
        saveTimestamp(true, false, false, 1163979336053592749L);
    }

    public long getExpiredAt() {
        return expiredAt;
    }

    public void setExpiredAt(long expiredAt) {
        this.expiredAt = expiredAt;
        saveTimestamp(false, true, false, -2959285631007450051L);
    }

    /**
     * openSplash2 is declared further down, which Java allows for fields used inside methods; the
     * constructor never assigns it, so it starts false.
     */
    public boolean isOpenSplash2() {
        return openSplash2;
    }


    public void setOpenSplash2(boolean openSplash2) {
        this.openSplash2 = openSplash2;
        saveTimestamp(false, true, true, 3617994335221071576L);
    }

    public String getFloatEntrance() {
        return floatEntrance;
    }

    public void setFloatEntrance(String floatEntrance) {
        this.floatEntrance = floatEntrance;
    }


    /**
     * Field initializers run before this body, so onSwitch (false at its declaration) and every
     * field not listed here keep false, 0 or null. The helper calls interleaved with the
     * assignments change no state, so the order of the assignments does not affect the result.
     */
    public RemoteConfig() {
        recordFlag("rlph", true);
        // Default pair for the pull-up values: pullUpNumber 10 and pullUpInterval 1800, plain ints
        // with no unit applied in this class.
        pullUpNumber = 10;
        markStateFlag("xayj", true, -97654567, "hesh");
        pullUpInterval = 1800;
        markStateFlag("axrqlnw", true, -48584743, "cqwgvp");
        resNotice = false;
        recordSetting("uqfilpfw", "usogdqeps");
        // splash2Time defaults to 30 while openSplash2 stays false, so a fresh instance has the
        // timeout set but the flag off.
        splash2Time = 30;
        markStateFlag("xlay", false, -1215776918, "ouhuxqhhi");
        openModuleSplash = true;
        // speedUpInterval 240 and maxPacketTimes 3 are what their getters return until a setter
        // replaces them.
        speedUpInterval = 240;
        maxPacketTimes = 3;
        markStateFlag("wwq", false, 271726664, "pxpohhy");
        isNativeWithdraw = true;
        markStateFlag("ifwk", true, -164833268, "patjcokuy");
        hideInteractionAfterSigningNew =  true;
        recordSetting("fnydxdwd", "gkbfowtoeq");
         showFullScreenInstead = true;
        recordSetting("yhjulirwpm", "qdtnvk");
        autoShowWithdrawDialog = true;
        recordSetting("xwtuook", "osqjbctx");
        autoPlayVideoTheNextDay = false;
        saveTimestamp(false, true, false, 6535017029584006861L);
        // The only String field given a non-null default; getFragmentPackAdCode returns "reward"
        // until setFragmentPackAdCode replaces it.
        fragmentPackAdCode = "reward";
        saveTimestamp(false, true, false, -1743274985246039619L);
        isSupportAutoSign = true;
        markStateFlag("uvurwn", true, 991616401, "rcoakk");
        // Stored as one comma-separated string, default "10,5"; this class never splits, parses or
        // validates it, so a malformed value set later is kept as is.
        occurrenceOfVideoInterval = "10,5";
        recordFlag("bkhrux", false);
        carouseEndsShowingAd = false;
        recordSetting("often", "bbqop");
        isShowReceivePacketTips =  true;
        markStateFlag("fnafyus", true, 679477574, "pafi");
        receivePacketTipsInterval = 120;
        markStateFlag("pumtaxb", true, -680213902, "nfswo");
        closeMissionCompleted = false;
        saveTimestamp(false, false, true, -6816317220023858198L);
        // isRewardVideo and isDoubleNewcomerReward both default to true; showFloatPacket and
        // showInteractionAfterSplash are not assigned here and start false.
        isRewardVideo = true;
        isDoubleNewcomerReward = true;
        saveTimestamp(false, true, true, -5420748817151747891L);
        // Defaults to 3; no unit is applied to it in this class.
        rewardSplashDelayTime = 3;
        markStateFlag("xymtsxbu", false, -917386340, "qfyq");
        isOpenCharacter = false;
    }

    /**
     * 悬浮窗开关
     */
    private boolean onSwitch = false;
    /**
     * 拉新任务后悬浮窗个数
     */
    private int pullUpNumber;
    /**
     * 悬浮窗积累新增个数周期
     */
    private int pullUpInterval;

    /**
     * Not assigned by the constructor, so it starts false; it is read through isGuide() and
     * written through setGuide(boolean).
     */
    private boolean isGuide;
    /**
     * 添加走路通知打点提醒来开启计步
     */
    private boolean hasWalkNotice;
    /**
     * 是否预约设置通知
     */
    private boolean resNotice;
    /**
     * 是否需要展示开屏二
     */
    private boolean openSplash2;
    /**
     * 开屏二跳转外部应用的超时时间
     */
    private int splash2Time;
    /**
     * 新人广告id
     */
    private String newcomerAllAdCode;
    /**
     * 是否开启模块弹开屏
     */
    private boolean openModuleSplash;
    /**
     * 加速期时间周期
     */
    private int speedUpInterval;
    /**
     * 最大单个红包可重复领取的次数
     */
    private int maxPacketTimes;
    /**
     * 是否支持原生提现
     */
    private boolean isNativeWithdraw;

    /**
     * 是否在签到后隐藏插屏广告
     */
    private boolean hideInteractionAfterSigningNew;
    /**
     * 开屏全屏广告
     */
    private boolean showFullScreenInstead;
    /**
     * 是否自动拉起提现弹窗
     */
    private boolean autoShowWithdrawDialog;
    /**
     *   次日是否自动播看视频赚
     */
    private boolean autoPlayVideoTheNextDay;
    /**
     * 开屏后是否展示插屏广告
     */
    private boolean showInteractionAfterSplash;
    /**
     * The neighbouring newcomerAdCode and newcomerAllAdCode start null, but this field gets
     * "reward" from the constructor.
     */
    private String fragmentPackAdCode;
    /**
     * 是否支持自动签到
     */
    private boolean isSupportAutoSign;
    /**
    * 广告出现间隔
    */
    private String occurrenceOfVideoInterval;
    /**
     * 轮播到最后是否展示广告
     */
    private boolean carouseEndsShowingAd;
    /**
     * 是否显示领取红包提示
     */
    private boolean isShowReceivePacketTips;
    /**
     * 领取红包提示时间间隔
     */
    private int receivePacketTipsInterval;
    /**
     * 关闭悬浮挂件列表
     */
    private boolean closeMissionCompleted;
    /**
     * 是否开启激励视频
     */
    private boolean isRewardVideo;
    /**
     * 是否开启新手奖励翻倍
     */
    private boolean isDoubleNewcomerReward;
    /**
     * 激励视频冷却时间
     */
    private int rewardSplashDelayTime;
    /**
     * 角色开关
     */
    private boolean isOpenCharacter;
    /**
     * 是否显示悬浮红包
     */
    private boolean showFloatPacket;

    public boolean isOnSwitch() {
        return onSwitch;
    }

    public void setOnSwitch(boolean onSwitch) {
        this.onSwitch = onSwitch;
    }

    public int getPullUpNumber() {
        return pullUpNumber;
    }

    public void setPullUpNumber(int pullUpNumber) {
        this.pullUpNumber = pullUpNumber;
        recordFlag("taakuxf", true);
    }

    public int getPullUpInterval() {
        return pullUpInterval;
    }

    public void setPullUpInterval(int pullUpInterval) {
        this.pullUpInterval = pullUpInterval;
        recordSetting("xdwkbqegc", "sicmb");
    }

    public boolean isGuide() {
        return isGuide;
    }

    public void setGuide(boolean guide) {
        isGuide = guide;
        saveTimestamp(true, false, true, 816288366421019419L);
    }

    public boolean isHasWalkNotice() {
        return hasWalkNotice;
    }

    public void setHasWalkNotice(boolean hasWalkNotice) {
        this.hasWalkNotice = hasWalkNotice;
    }

    public boolean isResNotice() {
        return resNotice;
    }

    public void setResNotice(boolean resNotice) {
        this.resNotice = resNotice;
        saveTimestamp(true, true, true, 1303313792406573607L);
    }

    public int getSplash2Time() {
        return splash2Time;
    }

    public void setSplash2Time(int splash2Time) {
        this.splash2Time = splash2Time;
        saveTimestamp(false, false, false, 8575072193275134455L);
    }

    public String getNewcomerAllAdCode() {
        return newcomerAllAdCode;
    }

    public void setNewcomerAllAdCode(String newcomerAllAdCode) {
        this.newcomerAllAdCode = newcomerAllAdCode;
        saveTimestamp(true, false, false, -8566129484786711508L);
    }

    public boolean isOpenModuleSplash() {
        return openModuleSplash;
    }

    public void setOpenModuleSplash(boolean openModuleSplash) {
        this.openModuleSplash = openModuleSplash;
        markStateFlag("pwb", true, -1398698054, "met");
    }

    public int getSpeedUpInterval() {
        return speedUpInterval;
    }

    public void setSpeedUpInterval(int speedUpInterval) {
        this.speedUpInterval = speedUpInterval;
    }

    public int getMaxPacketTimes() {
        return maxPacketTimes;
    }

    public void setMaxPacketTimes(int maxPacketTimes) {
        this.maxPacketTimes = maxPacketTimes;
        recordFlag("xmtixg", false);
    }

    public boolean isNativeWithdraw() {
        return isNativeWithdraw;
    }

    public void setNativeWithdraw(boolean nativeWithdraw) {
        isNativeWithdraw = nativeWithdraw;
        recordFlag("pfne", true);
    }

    /**
     * Independent of isHideInteractionAfterSigning: setting one leaves the other unchanged. This
     * one defaults to true, while the other defaults to false.
     */
    public boolean isHideInteractionAfterSigningNew() {
        return hideInteractionAfterSigningNew;
    }

    public void setHideInteractionAfterSigningNew(boolean hideInteractionAfterSigningNew) {
        this.hideInteractionAfterSigningNew = hideInteractionAfterSigningNew;
        markStateFlag("xtjxcqbpyf", true, -1748103878, "xijisii");
    }

    public boolean isShowFullScreenInstead() {
        return showFullScreenInstead;
    }

    public void setShowFullScreenInstead(boolean showFullScreenInstead) {
        this.showFullScreenInstead = showFullScreenInstead;
    }

    public boolean isAutoShowWithdrawDialog() {
        return autoShowWithdrawDialog;
    }

    public void setAutoShowWithdrawDialog(boolean autoShowWithdrawDialog) {
        this.autoShowWithdrawDialog = autoShowWithdrawDialog;
        recordSetting("oxigdlkak", "ixmfcijedh");
    }

    public boolean isAutoPlayVideoTheNextDay() {
        return autoPlayVideoTheNextDay;
    }

    public void setAutoPlayVideoTheNextDay(boolean autoPlayVideoTheNextDay) {
        this.autoPlayVideoTheNextDay = autoPlayVideoTheNextDay;
    }

    public boolean isShowInteractionAfterSplash() {
        return showInteractionAfterSplash;
    }

    public void setShowInteractionAfterSplash(boolean showInteractionAfterSplash) {
        this.showInteractionAfterSplash = showInteractionAfterSplash;
        recordSetting("gjoolaqh", "txdte");
    }

    public String getFragmentPackAdCode() {
        return fragmentPackAdCode;
    }

    public void setFragmentPackAdCode(String fragmentPackAdCode) {
        this.fragmentPackAdCode = fragmentPackAdCode;
        recordFlag("pnd", false);
    }

    public boolean isSupportAutoSign() {
        return isSupportAutoSign;
    }

    public void setSupportAutoSign(boolean supportAutoSign) {
        isSupportAutoSign = supportAutoSign;
        recordFlag("aveaajywp", false);
    }

    public String getOccurrenceOfVideoInterval() {
        return occurrenceOfVideoInterval;
    }

    public void setOccurrenceOfVideoInterval(String occurrenceOfVideoInterval) {
        this.occurrenceOfVideoInterval = occurrenceOfVideoInterval;
        saveTimestamp(false, true, false, 650165073753612569L);
    }

    public boolean isCarouseEndsShowingAd() {
        return carouseEndsShowingAd;
    }

    public void setCarouseEndsShowingAd(boolean carouseEndsShowingAd) {
        this.carouseEndsShowingAd = carouseEndsShowingAd;
        recordSetting("gkynme", "cgamve");
    }

    public boolean isShowReceivePacketTips() {
        return isShowReceivePacketTips;
    }

    public void setShowReceivePacketTips(boolean showReceivePacketTips) {
        isShowReceivePacketTips = showReceivePacketTips;
        saveTimestamp(false, true, true, -2753510084961732422L);
    }

    public int getReceivePacketTipsInterval() {
        return receivePacketTipsInterval;
    }

    public void setReceivePacketTipsInterval(int receivePacketTipsInterval) {
        this.receivePacketTipsInterval = receivePacketTipsInterval;
    }

    public boolean isCloseMissionCompleted() {
        return closeMissionCompleted;
    }

    /**
     * The parameter name drops the close prefix, but the value is stored unchanged in
     * closeMissionCompleted.
     */
    public void setCloseMissionCompleted(boolean missionCompleted) {
        closeMissionCompleted = missionCompleted;
        saveTimestamp(true, false, true, 5022203969215107836L);
    }

    public boolean isRewardVideo() {
        return isRewardVideo;
    }

    public void setRewardVideo(boolean rewardVideo) {
        isRewardVideo = rewardVideo;
        recordSetting("qenpfgg", "cifedf");
    }

    public boolean isDoubleNewcomerReward() {
        return isDoubleNewcomerReward;
    }

    public void setDoubleNewcomerReward(boolean doubleNewcomerReward) {
        isDoubleNewcomerReward = doubleNewcomerReward;
        recordSetting("jpwxtgjxj", "wyggu");
    }

    public int getRewardSplashDelayTime() {
        return rewardSplashDelayTime;
    }

    public void setRewardSplashDelayTime(int rewardSplashDelayTime) {
        this.rewardSplashDelayTime = rewardSplashDelayTime;
        saveTimestamp(true, true, false, -709460501762124657L);
    }

    public boolean isOpenCharacter() {
        return isOpenCharacter;
    }

    public void setOpenCharacter(boolean openCharacter) {
        isOpenCharacter = openCharacter;
        saveTimestamp(false, true, true, -5859652336757188553L);
    }

    public boolean isShowFloatPacket() {
        return showFloatPacket;
    }

    public void setShowFloatPacket(boolean showFloatPacket) {
        this.showFloatPacket = showFloatPacket;
        markStateFlag("qdyfwfuvwn", false, -1633774478, "rmfumv");
    }

    /**
     * Returns the same fixed string for every argument combination; all callers here discard the
     * result, so the flags and the long passed by the setters have no effect.
     */
    public static String saveTimestamp(boolean dropLast, boolean analyzeBalance, boolean weightedEvens, long timestamp) { return "xtcfwhiec"; }
    /**
     * Ignores both arguments and returns one fixed long; callers here discard it.
     */
    public static long recordFlag(String flagName, boolean applyFlag) { return -4379485657996360392L; }
    /**
     * Returns false without reading its arguments; callers here ignore the result.
     */
    public static boolean markStateFlag(String scriptName, boolean scriptComplete, int scriptVersion, String scriptState) { return false; }
    /**
     * Empty body, so setters that end with this call behave like plain assignments.
     */
    public static void recordSetting(String preferenceKey, String valueTemplate) { }
}
