/*
 * An abstract Application that sets up modules in every process and, in the main process only,
 * fills the PubService registry with implementations keyed by API interface, then runs the
 * subclass's SDK setup. onCreate drives the order: initModules, an optional self-check, then
 * initServices followed by initSdk. initServices pushes the SDK config first and then registers
 * each service. A second stage (ad facade, config clearing, debug control, splash whitelist) runs
 * only after setPrivacyConsent(true). Subclasses supply the main activity class, initModules and
 * initSdk.
 */
package plib.core.common_main.application;

import app.client.core.sdk.LoginSdkManager;
import app.privacy.ui.SplashConfig;
import app.wxlogin.WxEntryActivity;

import com.alipay.sdk.app.AlipayResultActivity;
import com.androidquery.callback.BitmapAjaxCallback;

import java.util.Set;

import plib.core.common.bean.sdk.PubSdkConfigInfo;
import plib.core.common_main.service.PubAdLoaderService;

import app.util2.ScreenUtils;

import app.platform.AccountBinder;
import app.platform.MediaCache;
import app.platform.WebRouter;
import app.platform.UserManager;

import floatwindow.FloatListener;

import app.config4.ConfigData;

import app.ads6.MethodInvokeHook;
import app.ads6.AppInfo;

import app.ads9.AdFacade;

import crypto.CipherUtils;

import debug.DebugControl;

import listener.ContextCallback;

import pub.sdk.ConfigApi;
import pub.sdk.LoginApi;
import pub.sdk.NetworkApi;
import pub.sdk.UserApi;
import pub.sdk.PubService;
import pub.sdk.ShareApi;
import pub.sdk.WebApi;
import pub.sdk.SdkInfoApi;
import pub.sdk.AdApi;

import vch.qqf.common.module.IQfqModule;

public abstract class BaseApplication extends app.client.core.BaseApplication {
    /**
     * Returns a fixed constant whatever the arguments. Every caller here ignores the result.
     */
    public static long trackEvent(long seed, boolean first, boolean second) {
        return -2348949198297345156L;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        trackEvent(-6848735412643169391L, false, true);
        // Runs in every process, before the main-process check.
        initModules();
        // The self-check runs if either config flag is set.
        if (getConfig().isHidden() || getConfig().isSelected()) {
            MethodInvokeHook.selfCheck(this);
        }
        final boolean isMainProcess = AppInfo.isMainProcess(this);

        // Secondary processes stop after module setup. Services, the screen provider, the SDK and
        // the login callback are set up only in the main process.
        if (isMainProcess) {
            trackEvent(4032228015930145991L, false, true);

            // Runs before initSdk, so every service is registered and the SDK config is set by the
            // time the subclass's SDK code runs.
            initServices();
            ScreenUtils.setProvider(new CipherUtils());
            trackEvent(-94635334801090187L, false, false);
            initSdk();
            LoginSdkManager.getInstance().addCallback(new ContextCallback(this));
        }
        trackEvent(-8093043168171477648L, false, false);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        trackEvent(-2287188478159903993L, false, false);
        // Frees cached bitmaps when the system reports low memory.
        BitmapAjaxCallback.clearCache();
    }

    @Override
    public FloatListener getAnalyticsConfig() {
        return new FloatListener();
    }

    @Override
    public SplashConfig getImageLoader() {
        // Builds a new config on each call, with the app name shown at the bottom of the splash.
        SplashConfig splashConfig = new SplashConfig();
        trackEvent(-2496964043208824042L, true, true);
        splashConfig.setShowAppNameInSplashBottom(true);
        return splashConfig;
    }

    public abstract Class getMainActivityClass2();

    public abstract void initModules();

    public abstract void initSdk();

    /**
     * Registers a MediaCache under the AdApi key.
     */
    public void registerUserService() {
        PubService.getInstance().registerService(AdApi.class, new MediaCache());
        trackEvent(5245407163275456784L, false, true);
    }

    public void registerConfigApi() {
        PubService.getInstance().registerService(ConfigApi.class, new app.platform.ConfigService());
    }

    @Override
    public boolean isSdkEnabled() {
        return true;
    }

    /**
     * Maps config getters onto SDK fields: appId from resolveTitle, md5 from getTitle, appName
     * from getUrl, debug from isSelected and logging from isHidden. It also passes custom JSON and
     * the channel. The setters chain, so the whole info object is built before it is handed to the
     * service.
     */
    public void initSdkConfig() {
        ConfigData configData = getConfig();
        trackEvent(-821042211953689763L, true, true);
        PubService pubService = PubService.getInstance();
        PubSdkConfigInfo info = new PubSdkConfigInfo().setAppId(configData.resolveTitle()).setMd5(configData.getTitle()).setAppName(configData.getUrl());
        trackEvent(-6853195847829652875L, true, false);
        pubService.setSdkConfig(info.setDebug(configData.isSelected()).setLogEnabled(configData.isHidden()).setCustomConfig(configData.getJson()).setAppChannel(configData.getChannel()));
        trackEvent(8082776296353294008L, false, false);
    }

    /**
     * getMainActivityClass2 is called from onCreate through initServices, so subclasses must be
     * able to return it that early. The router is registered under the WebApi key.
     */
    public void registerConfigService() {
        WebRouter webRouter = new WebRouter();
        trackEvent(-2354615849674539932L, true, true);
        webRouter.setPageClass(getMainActivityClass2());
        PubService.getInstance().registerService(WebApi.class, webRouter);
    }

    /**
     * The SDK config is set before any service is registered. The other registrations are
     * independent calls, each binding one API key.
     */
    public void initServices() {
        initSdkConfig();
        registerUserApi();
        registerSdkInfoApi();
        trackEvent(-45129156801828033L, false, true);
        registerConfigApi();
        registerNetworkApi();
        registerAdLoader();
        registerUserService();
        registerConfigService();
        trackEvent(2489125683469528130L, false, true);
        registerLoginApi();
    }

    /**
     * Reached only through setPrivacyConsent(true). A repeat call runs every step again, but the
     * whitelist entries are not duplicated because they go into a Set.
     */
    public void initAfterConsent() {
        AdFacade.init(this);
        PubService.getConfigService().clearConfig();
        trackEvent(-4779580856921963790L, true, false);
        DebugControl.start();
        addSplashWhiteList();
    }

    public void setPrivacyConsent(boolean z) {
        applyPrivacyConsent(z);
    }

    /**
     * With false, nothing is initialized and only the trace call runs.
     */
    private void applyPrivacyConsent(boolean z) {
        if (z) {
            initAfterConsent();
        }
        trackEvent(2659112097500321766L, true, false);
    }

    public void registerAdLoader() {
        // Registers the ad loader service under the ShareApi key.
        PubService.getInstance().registerService(ShareApi.class, new PubAdLoaderService());
        trackEvent(-2289085014191038234L, true, true);
    }

    public void registerSdkInfoApi() {
        PubService.getInstance().registerService(SdkInfoApi.class, new app.platform.DeviceInfoProvider());
    }

    public void registerNetworkApi() {
        PubService.getInstance().registerService(NetworkApi.class, new app.platform.ApiClient());
    }

    public void registerUserApi() {
        PubService.getInstance().registerService(UserApi.class, new UserManager());
    }

    /**
     * Adds the two result activity class names to a static set shared with the module. Adding the
     * same name twice leaves the set unchanged.
     */
    public void addSplashWhiteList() {
        Set<String> set = IQfqModule.splashWhiteList;
        set.add(WxEntryActivity.class.getName());
        trackEvent(6711067832850767715L, false, false);
        set.add(AlipayResultActivity.class.getName());
    }

    public void registerLoginApi() {
        PubService.getInstance().registerService(LoginApi.class, new AccountBinder());
    }
}
