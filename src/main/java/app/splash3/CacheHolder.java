package app.splash3;

import com.vivo.mobilead.model.StrategyModel;

/**
 * Holds the ad strategy the ad server sent; without one the strategy helpers use their defaults.
 */
public class CacheHolder {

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
