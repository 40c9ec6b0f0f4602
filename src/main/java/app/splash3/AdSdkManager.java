package app.splash3;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.adsdk.reward.data.lifecycle.ActivityTracker;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.vivo.ad.model.ADItemData;
import com.vivo.ad.model.AdError;
import com.vivo.mobilead.model.VAdConfig;

import java.util.List;

import ad.constants.SdkConstants;
import ad.helper.AdSettings;
import ad.helper.AdThreads;
import ad.helper.KsAdInitializer;
import ad.helper.MessageUtil;
import ad.helper.RequestInfo;
import ad.helper.StrategyHelper;

/**
 * Set-up state of the ad SDK (context, media id) and the splash loading behind VivoAdManager.
 */
public class AdSdkManager {

    private static final AdSdkManager INSTANCE = new AdSdkManager();
    private static final Settings SETTINGS = new Settings();
    private volatile Context context;

    public static AdSdkManager getInstance() {
        return INSTANCE;
    }

    public static AdSdkManager getSdkContext() {
        return INSTANCE;
    }

    public static Settings getSettings() {
        return SETTINGS;
    }

    public void init(Application application, VAdConfig config, AdLoadListener listener) {
        context = application;
        ActivityTracker.getInstance().register(application);
        AdSettings.setAppId(config.getMediaId());
        SETTINGS.initAllowed = true;
        if (listener != null) {
            listener.onSuccess();
        }
    }

    public boolean isInitialized() {
        return context != null;
    }

    /**
     * The activity last resumed, or null once it is destroyed.
     */
    public Activity getCurrentActivity() {
        return ActivityTracker.getInstance().getTopActivity();
    }

    /**
     * Sets up the union source's SDK with its media id from the strategy, once a position asks
     * for more than the vivo source.
     */
    public void initSdk() {
        String unionAppId = StrategyHelper.getIntegrationMediaMap().get(SdkConstants.AdCodes.UNION);
        if (context != null && unionAppId != null) {
            KsAdInitializer.init(context, unionAppId);
        }
    }

    /**
     * The express source's (Pangle) ad loader.
     */
    public TTAdNative createAdNative(Context context) {
        return TTAdSdk.getAdManager().createAdNative(context);
    }

    public void onSplashLoad() {
        initSdk();
    }

    public Context getContext() {
        return context;
    }

    public String getAppId() {
        return AdSettings.getAppId();
    }

    /**
     * Requests a splash ad of the position; the hot splash then keeps one ready for the position.
     */
    public void loadSplashAd(Application application, final String positionId, final AdLoadListener listener) {
        HotSplashManager.getInstance().setPositionId(positionId);
        AdThreads.executeCached(MessageUtil.builder().adType("3").withToken(RequestInfo.getToken())
                .appId(getAppId()).positionId(positionId).load(new MessageUtil.ResultCallback() {
                    @Override
                    public void onSuccess(List<ADItemData> list) {
                        if (listener != null) {
                            listener.onSuccess();
                        }
                    }

                    @Override
                    public void onError(AdError adError) {
                        if (listener != null) {
                            listener.onFailed(adError.ཛྷ(), adError.उ());
                        }
                    }
                }));
    }

    public void preloadSplashAd(Application application, String positionId) {
        HotSplashManager.getInstance().setPositionId(positionId);
        HotSplashManager.getInstance().loadAd();
    }

    /**
     * Whether third-party ad SDKs may be set up (after this SDK's init) and the known app list.
     */
    public static class Settings {
        private volatile boolean initAllowed;
        private volatile String appListJson;

        public boolean isInitAllowed() {
            return initAllowed;
        }

        public String getAppListJson() {
            return appListJson;
        }
    }
}
