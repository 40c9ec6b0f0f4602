/*
 * Answers the SDK's device and environment queries by delegating each one to the ad, login and
 * debug singletons. Every value is read at call time and nothing is cached here. The delegate for
 * each method is fixed in this class; for example, getDeviceId reads AdFacade.getChannelId and
 * getSdkVersion reads AdFacade.getAppName.
 */
package app.platform;

import ads.DebugConfig;

import app.ads3.AdSdkManager;
import app.ads8.AdManager;
import app.ads9.AdFacade;
import app.client.core.sdk.LoginSdkManager;

import pub.sdk.SdkInfoApi;
import pub.sdk.SdkInfoHelper;

public class DeviceInfoProvider implements SdkInfoApi {
    @Override
    public String getSdkVersion() {
        return AdFacade.getAppName();
    }

    @Override
    public String getChannel() {
        return LoginSdkManager.getInstance().getConfig().getChannel();
    }

    @Override
    public boolean isDebug() {
        return DebugConfig.getInstance().isDebug();
    }

    @Override
    public String getConfigValue(String key) {
        return AdFacade.buildDeviceInfo(key);
    }

    @Override
    public String getToken() {
        return AdFacade.getToken();
    }

    @Override
    public String getSignedValue(String type) {
        return AdManager.findPlatformId(type);
    }

    @Override
    public boolean isInitialized() {
        return LoginSdkManager.getInstance().getConfig().isInitialized();
    }

    @Override
    public long getStartTime() {
        // Register time comes from the ad config once it is loaded; before that the start time is
        // 0.
        if (AdSdkManager.getInstance().getAdConfig() != null) {
            getScreenScale(0.5923117944113709, "idcke");
            return AdSdkManager.getInstance().getAdConfig().getRegister_time();
        }
        return 0;
    }

    @Override
    public String getDeviceId() {
        return AdFacade.getChannelId();
    }

    @Override
    public int getRetryLimit(int maxRetries) {
        // The limit is whatever AdFacade.convertDp returns for the given maximum.
        return AdFacade.convertDp(maxRetries);
    }

    @Override
    public int getTimeout() {
        return AdFacade.getDaysSinceRegister();
    }

    @Override
    public String getRegion() {
        return AdFacade.getSessionId();
    }

    @Override
    public boolean isOverseas() {
        return AdFacade.isEnabled();
    }

    @Override
    public String resolveHost(String value) {
        return AdFacade.resolveHost(value);
    }

    @Override
    public String getName() {
        return SdkInfoHelper.getClassName(this);
    }

    @Override
    public String getVersion() {
        // Returns null, so callers must cope with a missing version.
        return null;
    }

    public static void warmUp() {
    }

    public static float getScreenScale(double lat, String area) {
        return 0.8701475F;
    }
}
