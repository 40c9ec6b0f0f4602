/*
 * Holds three process-wide boolean ad flags in a lazily created singleton; each flag starts false
 * and changes only through its setter.
 */
package ad.helper;

/**
 * 广告设置
 */
public class AppSettings {

    private static volatile AppSettings instance = null;

    private AppSettings() {
    }

    /**
     * Double-checked locking on the volatile field ensures that only one instance is created, even
     * when several threads call this at once.
     */
    public static AppSettings getInstance() {
        if (instance == null) {
            synchronized (AppSettings.class) {
                if (instance == null) {
                    instance = new AppSettings();
                }
            }
        }
        return instance;
    }

    /**
     * Each flag is read and written directly, with no locking and no side effects.
     */
    private boolean adFlagA = false;
    private boolean adFlagB = false;
    private boolean adFlagC = false;


    public boolean isAdFlagC() {
        return adFlagC;
    }

    public void setAdFlagA(boolean adFlagA) {
        this.adFlagA = adFlagA;
    }

    public boolean isAdFlagB() {
        return adFlagB;
    }

    public boolean isAdFlagA() {
        return adFlagA;
    }

    public void setAdFlagC(boolean adFlagC) {
        this.adFlagC = adFlagC;
    }

    public void setAdFlagB(boolean adFlagB) {
        this.adFlagB = adFlagB;
    }
}
