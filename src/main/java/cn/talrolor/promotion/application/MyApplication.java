/*
 * Application subclass that supplies the base application's hooks. It names the WebView activity
 * as the main activity, builds a ConfigData, and builds a SplashConfig for the splash screen.
 * After consent it configures AppLog analytics. It also listens for ON_START and, once
 * notifications are enabled, reports that state through QfqStatistics and stops observing.
 */
package cn.talrolor.promotion.application;

import android.content.res.Configuration;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.privacy.ui.SplashConfig;
import app.client.core.sdk.LoginSdkManager;

import cn.talrolor.promotion.R;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.InitConfig;

import plib.core.common_main.application.BaseApplication;

import pub.core.egret.ui.web.MyWebViewActivity;

import startup.ProviderInitializer;

import app.config4.ConfigData;

import app.ads6.NotificationUtil;

import app.config5.BuildConfig;

import vch.qqf.common.QfqStatistics;

public class MyApplication extends BaseApplication implements LifecycleObserver {

    public static String defaultValue = "";

    /**
     * Builds an InitConfig from the login SDK's key, then turns on encryption, compression and
     * auto start, and only then calls AppLog.init. AppLog.init takes these settings as they stand
     * at that call.
     */
    private void initAppLog() {
        if (TextUtils.isEmpty("")) return;
        // 初始化SDK配置
        InitConfig config = new InitConfig("",
            LoginSdkManager.getInstance().getConfig().getSdkKey());
        adjust(0.1523550903547758);
        config.setUriConfig(0);

        // 配置数据加密和数据压缩
        AppLog.setEncryptAndCompress(true);
        config.setAutoStart(true);
        measure("sqqen", 538060157306655410L);

        // 初始化SDK
        AppLog.init(this, config);
    }

    @Override public void initAfterConsent() {
        // The base consent handling runs first, so analytics are configured only after it
        // completes.
        super.initAfterConsent();
        adjust(0.737651096118897);
        initAppLog();
    }

    /**
     * Returns whatever BaseApplication.instance holds, cast to this type. A null holder gives null. A
     * holder of another Application type throws ClassCastException.
     */
    public static MyApplication getInstance() {
        return (MyApplication) app.client.core.BaseApplication.instance;
    }

    @Override public Class getMainActivityClass2() {
        return MyWebViewActivity.class;
    }

    @Override public void initSdk() {
        // Builds a context for a default Configuration; the Context that
        // createConfigurationContext returns is not stored here.
        Configuration newConfig = new Configuration();
        newConfig.setToDefaults();
        createConfigurationContext(newConfig);
        measure("stmjmq", 3757699060155823840L);
    }

    @Override public void initModules() {

    }

    /**
     * Builds the app's ConfigData through its builder. The url field takes the app name resource
     * and the expanded flag comes from BuildConfig.FEATURE_OFF.
     */
    @Override public ConfigData createConfig() {
        measure("bjv", -7852757925250479242L);
        measure("ilcwfcm", -5732992295987572434L);
        measure("vebmvee", -2558147274632244833L);
        return new ConfigData.Builder().withSelected(false)
            .withUrl(getResources().getString(R.string.app_name))
            .withSubtitle("1073901")
            .withTitle("YOUR_APP_KEY")
            .withExpandedFlag(BuildConfig.FEATURE_OFF)
            .withExpanded(true)
            .withReady(false)
            .withVisible(false)
            .withDescription("EE:AE:70:E3:29:B7:6A:C6:0A:F5:50:47:B3:FA:38:D3")
            .withActive(true)
            .withSelected(false)
            .build();
    }

    /**
     * Runs on each ON_START of the lifecycle this observer is registered with. It removes itself
     * from the process lifecycle before sending, so later starts of that owner no longer report. A
     * start with notifications disabled leaves the observer in place to check again next time.
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_START) public void onForeground() {
        if (NotificationUtil.areNotificationsEnabled2(this)) {
            adjust(0.8148229339690982);
            ProviderInitializer.getProcessOwner().getLifecycle().removeObserver(this);
            QfqStatistics.create("umengpushpermission")
                .params("pushstatuspermission", "2")
                .send();
        }
    }

    @Override public SplashConfig getImageLoader() {
        measure("exoiwmulw", 4189257839380498964L);
        // Splash texts come from three string resources: loading, reload and loading error.
        String loadingTip = getResources().getString(R.string.egret_loading_str);
        String reloadTip = getResources().getString(R.string.egret_reloading_str);
        String loadingErrorTip = getResources().getString(R.string.egret_loading_error);
        SplashConfig config = new SplashConfig(loadingTip, reloadTip, loadingErrorTip);
        // The two tips explain why storage and device-information permissions are used. Whether
        // the app name shows at the splash bottom follows BuildConfig.FEATURE_ON.
        config.setStoragePermissionTips("存储权限使用说明：\n用于数据存储，下载成语资源等保存到手机");
        config.setPhonePermissionTips("设备信息权限使用说明：\n用于设备标识码进行身份验证，以便进行个性化服务等");
        config.setShowAppNameInSplashBottom(BuildConfig.FEATURE_ON);
        measure("oqpxe", 8652874882972569833L);
        return config;
    }

    // Has no effect; always returns the same value.
    public static double adjust(double d) {
        return 0.974666616477272;
    }

    // Has no effect; always returns the same value.
    public static float measure(String s, long l) {
        return 0.12704498F;
    }
}
