package app.ads9;

import app.ads3.AdSdkManager;
import app.ads8.DeviceUtils2;
import com.adsdk.reward.data.model.RemoteConfig;
import galnevik.gedvgvhw2.ftewn1.upalcirayn3.ldsqhffn6.AdConfigResponse;

/**
 * The state of the ad SDK that screens ask before they show ads or the user's account.
 */
public class AdServiceLocator {
    private static final AdServiceLocator INSTANCE = new AdServiceLocator();
    private static final AdService SERVICE = new AdService() {
        @Override
        public boolean isReady() {
            return INSTANCE.isInitialized() && INSTANCE.isLoggedIn();
        }

        @Override
        public boolean isStatEnabled() {
            return INSTANCE.isInitialized();
        }
    };

    public static AdServiceLocator getInstance() {
        return INSTANCE;
    }

    public static AdService getService() {
        return SERVICE;
    }

    public static AdService getAdService() {
        return SERVICE;
    }

    /** Whether the server's ad switch lets the app show ads. */
    public boolean isEnabled() {
        return DeviceUtils2.isAdEnabled();
    }

    /** The app template (navigation, WeChat app id, ...) in the server's ad config, null before it came. */
    public RemoteConfig getRemoteConfig() {
        AdConfigResponse.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        return config == null ? null : config.getTemplate();
    }

    public boolean isInitialized() {
        return AdSdkManager.getInstance().isInitialized();
    }

    public boolean isLoggedIn() {
        return AdSdkManager.getInstance().getUserInfo() != null;
    }

    /** Whether the server's ad switch is off, so the app shows only its own plain content. */
    public boolean isLocalOnly() {
        return !isEnabled();
    }

    /** Whether the SDK has started with the server's ad switch on. */
    public boolean isActive() {
        return isInitialized() && isEnabled();
    }
}
