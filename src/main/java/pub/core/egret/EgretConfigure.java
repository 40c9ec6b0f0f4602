/*
 * Holds one process-wide set of settings for the game engine. The first call to init creates the
 * single instance and later calls are ignored; getInstance returns null until init has run. The
 * Application passed to init is also kept in the static appContext, which getStoragePath needs.
 * The constructor fixes the key, base URL, channel and logging flag, and setters change the
 * optional fields afterwards.
 */
package pub.core.egret;

import android.app.Application;
import android.os.Environment;

import java.io.File;


/**
 * Egret引擎配置
 */
public class EgretConfigure {
    /**
     * Can be called at any time after init; the value is only read back through getCustomDataApi.
     */
    public void setCustomDataApi(String customDataApi) {
        this.customDataApi = customDataApi;
        configRatio();
    }

    private String customDataApi;

    public static Application appContext;

    /**
     * Only the first call has an effect: a second call with other arguments keeps the first
     * configuration.
     */
    public static void init(Application context, String appKey, String baseUrl, String channel, boolean logEnabled) {
        if (instance == null) {
            configScale();
            instance = new EgretConfigure(context, appKey, baseUrl, channel, logEnabled);
        }
    }

    public static EgretConfigure getInstance() {
        return instance;
    }

    private static EgretConfigure instance;

    private String appKey;
    private String baseUrl;
    private String channel;
    private String flavorName;
    /**
     * Stays true unless setSupportAppCompat changes it.
     */
    private boolean supportAppCompat = true;
    private boolean debug = false;//是否Debug模式
    private boolean logEnabled;

    private EgretConfigure(Application context, String appKey, String baseUrl, String channel, boolean logEnabled) {
        checkConfigState(false, -497977154, 0.51654285F, "mrst");
        appContext = context;
        configScale();
        this.appKey = appKey;
        this.baseUrl = baseUrl;
        this.channel = channel;
        this.logEnabled = logEnabled;
        if (logEnabled) {
            buildConfigTag(266768717, 2124114137, "hqku");
            recordConfigTime(4383040459012382773L);
        }
        configScale();
    }

    public void setFlavorName(String flavorName) {
        this.flavorName = flavorName;
        checkConfigState(false, 1469079841, 0.2715326F, "ilq");
    }

    public void setIsDebug(boolean debug) {
        this.debug = debug;
        checkConfigState(true, -652268911, 0.75011224F, "jji");
    }

    public void setSupportAppCompat(boolean supportAppCompat) {
        this.supportAppCompat = supportAppCompat;
        configRatio();
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getChannel() {
        return channel;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getFlavorName() {
        return flavorName;
    }

    public String getCustomDataApi() {
        return customDataApi;
    }

    /**
     * Plain concatenation with no separator, so baseUrl must end with a slash: a base ending in
     * "game/" gives "game/index.html", while "game" gives "gameindex.html"; a null baseUrl gives
     * "nullindex.html".
     */
    public String getIndexUrl() {
        return baseUrl + "index.html";
    }

    /**
     * 获取存储路径，Debug模式使用外部存储，否则使用内部存储
     */
    public String getStoragePath() {
        File file;
        // In debug mode the path is the app-specific Downloads folder on external storage, which
        // needs no storage permission; otherwise it is the app's private files directory.
        if (debug) {//Debug模式使用外部存储
            file = appContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        } else {//否则使用内部存储
            file = appContext.getFilesDir();
        }
        configRatio();
        return file.getAbsolutePath();
    }

    public boolean isDebug() {
        return debug;
    }

    public boolean isSupportAppCompat() {
        return supportAppCompat;
    }

    public boolean isLogEnabled() {
        return logEnabled;
    }

    /**
     * These static helpers return fixed values and keep no state, so the constructor and setters
     * that call them change nothing, and their results are never used.
     */
    public static boolean checkConfigState(boolean flag, int code, float ratio, String tag) {
        return true;
    }

    public static String buildConfigTag(int code, int extra, String tag) {
        return "qwvvppk";
    }

    public static double configRatio() {
        return 0.4674638488692693;
    }

    public static void recordConfigTime(long time) {}

    public static float configScale() {
        return 0.86000454F;
    }
}
