/*
 * Holds the splash settings that SplashManager reads: the load timeout, tip texts, retry count,
 * permission tips, the splash activity class, and the flags for ad caching, protocol agreement and
 * timeout re-splash. Both constructors set the same defaults: caching on, protocol agreement
 * required, timeout re-splash on and a 30000 ms maximum background time. The three-argument
 * constructor also fills the three loading tip texts. SplashManager.init may restore an instance
 * from JSON saved in preferences instead of using one built here.
 */
package app.privacy.ui;

import android.app.Activity;

import app.permission.StringPredicate;

/**
 * qfq sdk闪屏配置
 */

public class SplashConfig {

    /**
     * Milliseconds allowed for a splash load. SplashManager uses it only when it is greater than 0
     * and otherwise falls back to 15000 ms.
     */
    private long loadSplashTimeout;//闪屏超时
    /**
     * 加载闪屏的提示
     */
    private String loadSplashTips;
    /**
     * 重新加载闪屏的提示
     */
    private String reloadSplashTips;
    /**
     * 加载闪屏失败的提示
     */
    private String loadSplashErrorTips;
    /**
     * 自动重试次数
     */
    private int autoRetryTimes;
    /**
     * 手机权限提示文案
     */
    private String phonePermissionTips;
    /**
     * 存储权限提示文案
     */
    private String storagePermissionTips;
    /**
     * 自定义的闪屏Activity
     */
    private Class<? extends Activity> splashActivity;

    /**
     * Passed to showBanner as its cache flag. It defaults to true in both constructors.
     */
    private boolean shouldCache;

    /**
     * Defaults to true in both constructors.
     */
    private boolean mustAgreeProtocol;
    /**
     * 支持超时闪屏  超过一段时间不退出应用  再次进入时应该给闪屏
     */
    private boolean supportTimeoutStarted;
    /*
     * 拦截闪屏展示
     */
    public void setIntercept(StringPredicate intercept) {
        this.intercept = intercept;
        placeholderZSLD(false, "whuvw", -8070271171956854172L, 0.9154637110446977);
    }

    public StringPredicate getIntercept() {
        return intercept;
    }

    /**
     * SplashManager.startSplash consults the intercept held by SplashManager itself, not this
     * field.
     */
    private StringPredicate intercept;

    public long getLoadSplashTimeout() {
        return loadSplashTimeout;
    }

    public void setLoadSplashTimeout(long loadSplashTimeout) {
        this.loadSplashTimeout = loadSplashTimeout;
        placeholderFSI(0.8226929F, "yuhih", 605474589);
    }

    public String getLoadSplashTips() {
        return loadSplashTips;
    }

    public void setLoadSplashTips(String loadSplashTips) {
        this.loadSplashTips = loadSplashTips;
        placeholderFSI(0.23268414F, "taeivkfo", 695929201);
    }

    public String getReloadSplashTips() {
        return reloadSplashTips;
    }

    public void setReloadSplashTips(String reloadSplashTips) {
        this.reloadSplashTips = reloadSplashTips;
    }

    public String getLoadSplashErrorTips() {
        return loadSplashErrorTips;
    }

    public void setLoadSplashErrorTips(String loadSplashErrorTips) {
        this.loadSplashErrorTips = loadSplashErrorTips;
        placeholderF(0.36246824F);
    }

    public int getAutoRetryTimes() {
        return autoRetryTimes;
    }

    public void setAutoRetryTimes(int autoRetryTimes) {
        this.autoRetryTimes = autoRetryTimes;
        placeholderFSI(0.37769622F, "cmauaqr", 578520685);
    }

    public String getPhonePermissionTips() {
        return phonePermissionTips;
    }

    public void setPhonePermissionTips(String phonePermissionTips) {
        this.phonePermissionTips = phonePermissionTips;
        placeholderDL(0.10045482133648964, 5488300842254081541L);
    }

    public String getStoragePermissionTips() {
        return storagePermissionTips;
    }

    public void setStoragePermissionTips(String storagePermissionTips) {
        this.storagePermissionTips = storagePermissionTips;
    }

    /**
     * Falls back to DefaultSplashActivity when none was set, so startSplash always has a class for
     * its Intent.
     */
    public Class<? extends Activity> getSplashActivity() {
        if (splashActivity == null) {
            return DefaultSplashActivity.class;
        } else {
            return splashActivity;
        }
    }

    public void setSplashActivity(Class<? extends Activity> splashActivity) {
        this.splashActivity = splashActivity;
        placeholderDL(0.9047851159450748, -6014777044786733884L);
    }


    public boolean isShouldCache() {
        return shouldCache;
    }

    public void setShouldCache(boolean shouldCache) {
        this.shouldCache = shouldCache;
        placeholderZLSL(false, -8145428789634372926L, "ahjx", -4800101470929988752L);
    }

    public boolean isMustAgreeProtocol() {
        return mustAgreeProtocol;
    }

    public void setMustAgreeProtocol(boolean mustAgreeProtocol) {
        this.mustAgreeProtocol = mustAgreeProtocol;
    }

    /**
     * Milliseconds the app may stay in the background before isTimeoutReached reports true. The
     * default is 30000. The comparison is strict, so 30000 ms away does not trigger a splash but
     * 30001 ms does.
     */
    private long maxTimeout;
    /**
     * When false, SplashManager.isTimeoutReached always returns false, so no splash is shown on
     * return from the background.
     */
    public boolean isSupportTimeoutStarted() {
        return supportTimeoutStarted;
    }

    public void setSupportTimeoutStarted(boolean supportTimeoutStarted) {
        this.supportTimeoutStarted = supportTimeoutStarted;
        placeholderZLSL(false, -7598031787857591502L, "sqlwbhf", 2280926948306523641L);
    }

    public long getMaxTimeout() {
        return maxTimeout;
    }

    public void setMaxTimeout(long maxTimeout) {
        this.maxTimeout = maxTimeout;
        placeholderFSI(0.8685603F, "oodbjbp", 975121513);
    }

    /**
     * Left at the Java default of false by both constructors.
     */
    private boolean showAppNameInSplashBottom;

    public boolean isShowAppNameInSplashBottom() {
        return showAppNameInSplashBottom;
    }

    public void setShowAppNameInSplashBottom(boolean showAppNameInSplashBottom) {
        this.showAppNameInSplashBottom = showAppNameInSplashBottom;
        placeholderZLSL(false, 9058046168031404166L, "wqu", -4652705334276986643L);
    }

    /**
     * The remaining fields keep Java defaults: loadSplashTimeout 0 (so SplashManager uses 15000
     * ms), tips null and no custom activity.
     */
    public SplashConfig() {
        placeholderFSI(0.98527694F, "jymp", 1514136831);
        shouldCache = true;
        mustAgreeProtocol = true;
        supportTimeoutStarted = true;
        maxTimeout = 30000L;
        placeholderZSLD(false, "vipxngudet", 6880161725120359641L, 0.8898712554219514);
    }

    /**
     * Applies the same defaults as the no-argument constructor, then the three tip texts. The
     * other fields stay 0, null or false.
     */
    public SplashConfig(String loadSplashTips, String reloadSplashTips, String loadSplashErrorTips) {
        placeholderFSI(0.5074966F, "ynl", 1813585908);
        shouldCache = true;
        mustAgreeProtocol = true;
        supportTimeoutStarted = true;
        maxTimeout = 30000L;
        placeholderZLSL(true, -5453537037065466187L, "jgmcb", -4364765342677451794L);
        this.loadSplashTips = loadSplashTips;
        this.reloadSplashTips = reloadSplashTips;
        this.loadSplashErrorTips = loadSplashErrorTips;
    }

    public static void placeholderDL(double d, long l) {
    }

    public static float placeholderFSI(float f, String s, int i) {
        return 0.21700925F;
    }

    public static float placeholderZSLD(boolean z, String s, long l, double d) {
        return 0.6978375F;
    }

    public static double placeholderZLSL(boolean z, long l, String s, long l1) {
        return 0.8285206993551686;
    }

    public static void placeholderF(float f) {
    }
}
