package app.splash3;

import com.vivo.mobilead.model.StrategyModel;

/**
 * Holds the ad strategy the ad server sent; without one the strategy helpers use their defaults.
 */
public class CacheHolder {

    private static final IconConfig ICON_CONFIG = new IconConfig();

    public static IconConfig getConfig() {
        return ICON_CONFIG;
    }

    /**
     * Settings of the floating icon ad.
     */
    public static class IconConfig {
        /**
         * Seconds an icon must wait after the user closed one.
         */
        public int getMinInterval() {
            return AdConfigHolder.getInstance().getInt("ICON_MIN_INTERVAL", 60);
        }
    }

    public static class AppUtils {
        private static final AppUtils INSTANCE = new AppUtils();
        private volatile StrategyModel strategyModel;

        public static AppUtils getInstance() {
            return INSTANCE;
        }

        public StrategyModel getStrategyModel() {
            return strategyModel;
        }
    }
}
