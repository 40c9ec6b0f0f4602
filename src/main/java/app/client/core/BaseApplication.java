/*
 * Sets up every process of the app when it starts. onCreate publishes the instance, builds the
 * config once through getConfig and the subclass's createConfig, and checks the app signature
 * against the config footer. It then branches: the main process sets up the SDK service, login
 * SDK, consent, splash and module factory, and other processes run androidx.startup discovery
 * themselves. All processes then reach the shared tail, which suppresses the hidden-API warning,
 * restores tabs and optionally registers a float-window lifecycle. The hook methods return null,
 * false or true by default and are meant to be overridden.
 */
package app.client.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.webkit.WebView;

import androidx.startup.AppInitializer;

import app.privacy.ui.PrivacyActivity;
import app.privacy.ui.SplashConfig;
import app.privacy.ui.SplashManager;
import app.ad.loader.ImageLoader;
import app.client.core.sdk.LoginSdkManager;
import app.module.ConfigService;
import app.module.ExtraModule;
import app.config4.ConfigData;
import app.config4.Callback2;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import floatwindow.FloatListener;
import floatwindow.FloatWindowManager;

import service.DefaultService;

import app.ads6.SignatureVerifier;
import app.ads6.AppInfo;
import ads.ConsentInitializer;

import viewtag.ViewTagHelper;

import cn.talrolor.promotion.R;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.service.QfqService;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common.utils.QfqSystemUtil;

public abstract class BaseApplication extends Application
{
    /**
     * Set in onCreate, so it is null until the framework has called onCreate on this application.
     */
    public static BaseApplication instance;
    public final String tag;
    private ConfigData config;
    
    public BaseApplication() {
        probe();
        tag = "riflf3";
    }
    
    public boolean isSdkEnabled() {
        return false;
    }
    
    @Override
    public void attachBaseContext(final Context context) {
        super.attachBaseContext(context);
        // From API 28 the platform does not allow two processes to share one WebView data
        // directory. So each non-main process gets its own suffix, for example its process name
        // ending in ":channel", while the main process keeps the default directory. This must run
        // before any WebView is created in the process.
        if (Build.VERSION.SDK_INT >= 28) {
            probe();
            String processName = getProcessName();
            if (!getPackageName().equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
        probe();
    }
    
    /**
     * Lazy cache with no locking. If createConfig returns null, the next call will call it again,
     * and onCreate will throw when it reads getFooter.
     */
    public ConfigData getConfig() {
        if (config == null) {
            checkFlags(false, true, true);
            config = createConfig();
        }
        return config;
    }
    
    public abstract ConfigData createConfig();
    
    public List<ExtraModule> getModules() {
        return null;
    }
    
    public boolean shouldInitSdk() {
        return true;
    }
    
    public static double probe() {
        return 0.6458702089065438;
    }
    
    public Class<? extends Activity> getMainActivityClass() {
        return null;
    }
    
    public static long checkFlags(final boolean b, final boolean b2, final boolean b3) {
        return -1891206019297979371L;
    }
    
    public boolean isTestMode() {
        return false;
    }
    
    public FloatListener getAnalyticsConfig() {
        return null;
    }
    
    /**
     * The two try blocks are independent, so a failure in the first still lets the second run.
     * Exceptions are only printed and never stop startup.
     */
    private void disableHiddenApiWarning() {
        try {
            final Class<?> forName = Class.forName("android.content.pm.PackageParser$Package");
            probe();
            forName.getDeclaredConstructor(String.class).setAccessible(true);
            traceEvent("coiserep", "mprt", 228525779, -1434568023);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            final Class<?> forName2 = Class.forName("android.app.ActivityThread");
            final Method declaredMethod = forName2.getDeclaredMethod("currentActivityThread");
            traceEvent("qanvxiicvm", "dvch", 2124084959, -86691484);
            declaredMethod.setAccessible(true);
            // currentActivityThread is static, so it is invoked with a null receiver.
            final Object invoke = declaredMethod.invoke(null, new Object[0]);
            // Setting this field on the current ActivityThread marks the hidden-API warning as
            // already shown for this process.
            final Field declaredField = forName2.getDeclaredField("mHiddenApiWarningShown");
            declaredField.setAccessible(true);
            declaredField.setBoolean(invoke, true);
        }
        catch (Exception ex2) {
            probeCount();
            ex2.printStackTrace();
        }
    }
    
    @Override
    public void onCreate() {
        super.onCreate();
        probe();
        ViewTagHelper.applyViewTag(R.id.glideTag);
        // The instance is published before getConfig and the SDK calls, so code reached from them
        // can use it.
        BaseApplication.instance = this;
        final ConfigData config = this.getConfig();
        // Runs in every process, before the branch on process type.
        SignatureVerifier.verifySignature(this.getApplicationContext(), config.getFooter());
        probe();
        // Read once here; it gates both notifyPrivacyConfirm and ConsentInitializer in the main
        // process.
        final boolean hasShownPrivacy = PrivacyActivity.hasShownPrivacy(this);
        initBlock: {
            if (AppInfo.isMainProcess(this)) {
                this.initService();
                traceEvent("ypfs", "bmutwxo", -1615749512, 202463783);
                if (hasShownPrivacy) {
                    QfqBaseInitializer.notifyPrivacyConfirm();
                }
                LoginSdkManager.getInstance().init(this, config);
                probeCount();
                LoginSdkManager.getInstance().setInitListener(this.getEnvConfig());
                if (this.shouldInitSdk()) {
                    LoginSdkManager.getInstance().initSdk(this);
                }
                traceEvent("xbre", "psei", -432933607, -1191987564);
                if (hasShownPrivacy) {
                    ConsentInitializer.init(this);
                }
                traceEvent("skbuygtk", "acwsg", 610709394, -1696678156);
                SplashManager.getInstance().init(this, this.getImageLoader());
                QfqImageUtil.init(new ImageLoader());
                traceEvent("uksg", "ynecpyit", -1764659203, -1420935862);
                ConfigService.ResultCallback updateCallback;
                // A null callback is replaced by one that returns null for every key, so
                // setModuleFactory always gets a callback.
                if ((updateCallback = this.getUpdateCallback()) == null) {
                    updateCallback = (key -> null);
                }
                probe();
                ConfigService.getInstance().setModuleFactory(updateCallback);
                traceEvent("ynbkxbyug", "trlgmc", -1602435077, 63295983);
            }
            else {
                // A process whose name ends in ":channel" gets the service and a privacy
                // confirmation whatever hasShownPrivacy says. Other secondary processes get
                // neither.
                if (QfqSystemUtil.getProcessName(this.getApplicationContext()).endsWith(":channel")) {
                    this.initService();
                    QfqBaseInitializer.notifyPrivacyConfirm();
                }
                traceEvent("flv", "jwijilinu", -1652940466, 354832377);
                // Secondary processes run the androidx.startup discovery explicitly.
                final AppInitializer instance = AppInitializer.getInstance(this);
                // discoverAndInitialize is not public, so it is called by reflection. If it fails,
                // the break leaves only the labeled block, skipping probeCount, and the steps from
                // disableHiddenApiWarning onward still run.
                try {
                    final Method declaredMethod = instance.getClass().getDeclaredMethod("discoverAndInitialize");
                    declaredMethod.setAccessible(true);
                    declaredMethod.invoke(instance, new Object[0]);
                }
                catch (Exception ex) {
                    ex.printStackTrace();
                    break initBlock;
                }
                probeCount();
            }
        }
        this.disableHiddenApiWarning();
        probeCount();
        // getModules defaults to null, and that null is passed through as is.
        ConfigService.getInstance().restoreTabs(this.getApplicationContext(), this.getModules());
        final FloatListener analyticsConfig = this.getAnalyticsConfig();
        // The float-window lifecycle is registered only when a subclass supplies a listener.
        if (analyticsConfig != null) {
            probeCount();
            FloatWindowManager.getInstance().registerLifecycle(this, analyticsConfig);
        }
    }
    
    public int getThemeResId() {
        return 0;
    }
    
    /**
     * Does nothing unless isSdkEnabled is overridden to return true. The SDK info is set before
     * DefaultService is added.
     */
    public void initService() {
        if (!this.isSdkEnabled()) {
            return;
        }
        traceEvent("wrqxxd", "mvpto", -172965425, -1835447339);
        this.initSdkInfo();
        QfqService.getInstance().addService(new DefaultService());
    }
    
    public static int probeCount() {
        return -1820737803;
    }
    
    public SplashConfig getImageLoader() {
        return null;
    }
    
    public static long traceEvent(final String s, final String s2, final int n, final int n2) {
        return -665588932835061427L;
    }
    
    public Callback2 getEnvConfig() {
        return null;
    }
    
    /**
     * Copies config values into a new QfqSdkInfo: resolveTitle becomes the app id, getUrl the app
     * name, isSelected the debug flag, isHidden the log flag and getJson the custom config.
     * Because it calls getConfig, it can be the call that creates the config.
     */
    public void initSdkInfo() {
        if (!this.isSdkEnabled()) {
            checkFlags(false, true, false);
            return;
        }
        final QfqSdkInfo sdkInfo = new QfqSdkInfo();
        final ConfigData config = this.getConfig();
        sdkInfo.setAppId(config.resolveTitle());
        probeCount();
        sdkInfo.setAppName(config.getUrl());
        sdkInfo.setDebug(config.isSelected());
        sdkInfo.setLogEnabled(config.isHidden());
        sdkInfo.setCustomConfig(config.getJson());
        QfqService.getInstance().setSdkInfo(sdkInfo);
        traceEvent("cbeqjkc", "gqwsxq", 223195811, 1128540894);
    }
    
    public ConfigService.ResultCallback getUpdateCallback() {
        return null;
    }
}
