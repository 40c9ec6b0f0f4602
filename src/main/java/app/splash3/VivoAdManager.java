/*
 * Public entry point that forwards SDK setup and splash loading to AdSdkManager and wires up
 * warm-start splash ads. enableHotSplash registers a LifecycleMonitor on the Application, then
 * hands it, along with the app id and orientation, to HotSplashManager, which needs both before it
 * can serve an ad.
 */
package app.splash3;

import android.app.Application;

import androidx.annotation.NonNull;

import com.vivo.mobilead.model.Constants;
import com.vivo.mobilead.model.VAdConfig;

import ad.helper.AdLog;
import lifecycle.LifecycleMonitor;

public class VivoAdManager {
    private static final String TAG = "VivoAdManager";
    private boolean enabled = false;


    public static class SingletonHolder {
        private static final VivoAdManager INSTANCE = new VivoAdManager();

        public static VivoAdManager getInstance() {
            return INSTANCE;
        }
    }

    public static VivoAdManager getInstance() {
        return SingletonHolder.getInstance();
    }

    private VivoAdManager() {
    }

    public void init(@NonNull Application application, @NonNull VAdConfig vAdConfig, AdLoadListener adLoadListener) {
        AdSdkManager.getInstance().init(application, vAdConfig, adLoadListener);
    }

    public void enableHotSplash(Application application, String appId, int orientation) {
        // Only orientation 1 or 2 is accepted, and a rejected call leaves hot splash off;
        // HotSplashManager uses 1 for the portrait mask and any other value for landscape.
        if (!(orientation == 1 || orientation == 2)) {
            AdLog.info(TAG, "enableHotSplash: orientation paramater unsupported....");
            return;
        }
        LifecycleMonitor listener = new LifecycleMonitor();
        // Registering the monitor feeds it activity lifecycle events, which give HotSplashManager
        // its background times.
        application.registerActivityLifecycleCallbacks(listener);
        HotSplashManager.getInstance().enableHotSplash(appId, orientation);
        HotSplashManager.getInstance().setLifecycleMonitor(listener);

    }

    public void loadSplashAd(@NonNull Application application, @NonNull String positionId, AdLoadListener adLoadListener) {
        AdSdkManager.getInstance().loadSplashAd(application, positionId, adLoadListener);
    }

    public void preloadSplashAd(@NonNull Application application, @NonNull String positionId) {
        AdSdkManager.getInstance().preloadSplashAd(application, positionId);
    }

    /**
     * Whether the splash leaves room for the navigation bar (a margin of its height).
     */
    public boolean isMarginLayoutEnabled() {
        // Any stored value other than 1, including the default 0, turns margin layout off.
        return AdConfigHolder.getInstance().getInt("SPLASH_MARGIN_LAYOUT", 0) == 1;
    }

    /**
     * Nothing in this class reads the flag; it is only stored and returned.
     */
    public boolean isEnabled() {
        return this.enabled;
    }

    public void setAppKey(String vadvkey) {
        Constants.ഥ(vadvkey);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
