/*
 * Decides, for twelve numbered privacy items, whether the SDK may use a device value, and supplies
 * that value or an empty string. Three mask pairs feed it: a user pair that init loads and
 * saveConfig stores, plus local and remote pairs held only in memory. For an item, a set bit in
 * the pair's ignore mask lets the matching config bit decide; otherwise the delegate decides by
 * asking the controller given to init. Allowed values themselves come from PrivacyTextProvider.
 * Until init runs, the user ignore mask is 0, so every user-based check goes to the delegate.
 */
package ad.helper;

import app.splash3.AdConfigHolder;
import app.splash3.AdSdkManager;
import com.vivo.mobilead.model.VCustomController;
import com.vivo.mobilead.model.VLocation;

public class PrivacyController {

    /**
     * 4095 is 0xFFF, all twelve item bits set; it only matters once setRemoteConfig turns on
     * override bits, and that same call replaces it.
     */
    private volatile int remoteConfig = 4095;
    /**
     * 0 means no user item is overridden, so until init or saveConfig each user check falls
     * through to the delegate.
     */
    private volatile int ignoreUserConfig = 0;
    private volatile int remoteIgnoreFlag = 0;
    private volatile int userConfig = 4095;
    /**
     * The local pair starts with the same defaults as the remote pair and changes only through
     * setLocalConfig.
     */
    private volatile int localConfig = 4095;
    private volatile int localIgnoreFlag = 0;
    private static volatile PrivacyController instance;
    /**
     * Set by init; while null, the delegate answers with VCustomController's own defaults.
     */
    private VCustomController customController;
    /**
     * Each method returns customController's answer; when customController is null or its call
     * throws, the base-class method's result is used instead, so an exception from
     * customController does not reach callers.
     */
    private VCustomController delegate = new VCustomController() {
        @Override
        public boolean ࠑ() {
            try {
                if (PrivacyController.this.customController != null) {
                    return PrivacyController.this.customController.ࠑ();
                }
            } catch (Exception ignored) {
            }
            return super.ࠑ();
        }

        @Override
        public boolean उ() {
            try {
                if (PrivacyController.this.customController != null) {
                    return PrivacyController.this.customController.उ();
                }
            } catch (Exception ignored) {
            }
            return super.उ();
        }

        @Override
        public String ഥ() {
            try {
                if (PrivacyController.this.customController != null) {
                    return PrivacyController.this.customController.ഥ();
                }
            } catch (Exception ignored) {
            }
            return super.ഥ();
        }

        @Override
        public boolean ඕ() {
            try {
                if (PrivacyController.this.customController != null) {
                    return PrivacyController.this.customController.ඕ();
                }
            } catch (Exception ignored) {
            }
            return super.ඕ();
        }

        @Override
        public boolean ค() {
            try {
                if (PrivacyController.this.customController != null) {
                    return PrivacyController.this.customController.ค();
                }
            } catch (Exception ignored) {
            }
            return super.ค();
        }

        @Override
        public VLocation ཛྷ() {
            try {
                if (PrivacyController.this.customController != null) {
                    return PrivacyController.this.customController.ཛྷ();
                }
            } catch (Exception ignored) {
            }
            return super.ཛྷ();
        }

        @Override
        public boolean ძ() {
            try {
                if (PrivacyController.this.customController != null) {
                    return PrivacyController.this.customController.ძ();
                }
            } catch (Exception ignored) {
            }
            return super.ძ();
        }

        @Override
        public boolean ᄙ() {
            try {
                if (PrivacyController.this.customController != null) {
                    return PrivacyController.this.customController.ᄙ();
                }
            } catch (Exception ignored) {
            }
            return super.ᄙ();
        }

        @Override
        public boolean ᜀ() {
            try {
                if (PrivacyController.this.customController != null) {
                    return PrivacyController.this.customController.ᜀ();
                }
            } catch (Exception ignored) {
            }
            return super.ᜀ();
        }
    };
    
    private PrivacyController() {}

    
    /**
     * Double-checked locking: the volatile field makes the instance built inside the lock visible
     * to threads that skip the lock.
     */
    public static PrivacyController getInstance() {
        if (instance == null) {
            synchronized (PrivacyController.class) {
                if (instance == null) {
                    instance = new PrivacyController();
                }
            }
        }
        return instance;
    }
    
    /**
     * True when the 1-based bitIndex is set, e.g. bitIndex 4 on 8 (binary 1000) gives true.
     */
    private boolean hasBit(final int config, final int bitIndex) {
        return bitValue(config, bitIndex) != 0;
    }

    /**
     * The device's network type (100 on wifi), read with the SDK's context; 0 before its set-up.
     */
    public int getCachedIntValue() {
        android.content.Context context = AdSdkManager.getInstance().getContext();
        return context == null ? 0 : NetworkTypeUtil.getNetworkType(context);
    }

    /**
     * Returns the raw controller passed to init, not the delegate, so the result is null before
     * init.
     */
    public static VCustomController controllerOf(PrivacyController controller) {
        return controller.customController;
    }

    /**
     * Example: with ignoreUserConfig 4 (bit 3 set) and userConfig 0 the result is false and the
     * delegate is not asked; with ignoreUserConfig 0 the delegate's ค() decides.
     */
    public boolean isUserItem3Allowed() {
        boolean allowed;
        if (hasBit(this.ignoreUserConfig,3)) {
            allowed = hasBit(this.userConfig,3);
        } else {
            allowed = this.delegate.ค();
        }
        return allowed;
    }

    public boolean isLocalItem6Allowed() {
        boolean allowed;
        if (hasBit(this.localIgnoreFlag,6)) {
            allowed = hasBit(this.localConfig,6);
        } else {
            allowed = this.delegate.ࠑ();
        }
        return allowed;
    }

    public boolean isLocalItem5Allowed() {
        boolean allowed;
        if (hasBit(this.localIgnoreFlag,5)) {
            allowed = hasBit(this.localConfig,5);
        } else {
            allowed = this.delegate.ძ();
        }
        return allowed;
    }
    
    /**
     * The override applies only when both bits 4 and 7 are set in localIgnoreFlag, and then both
     * config bits must be set; e.g. localIgnoreFlag 8 (bit 4 alone) leaves the answer to the
     * delegate's ᜀ().
     */
    public boolean isLocalItems4And7Allowed() {
        boolean allowed;
        if (hasBit(this.localIgnoreFlag,4) && hasBit(this.localIgnoreFlag,7)) {
            allowed = hasBit(this.localConfig,4) && hasBit(this.localConfig,7);
        } else {
            allowed = this.delegate.ᜀ();
        }
        return allowed;
    }

    /**
     * Never asks the delegate: the provider's default value is returned unless remote override bit
     * 10 is set and remote config bit 10 is clear, which gives an empty string.
     */
    public String getRemoteDefaultValue() {
        String result;
        if (hasBit(this.remoteIgnoreFlag,10)) {
            result = hasBit(this.remoteConfig,10) ? PrivacyTextProvider.getInstance().getDefaultValue() : "";
        } else {
            result = PrivacyTextProvider.getInstance().getDefaultValue();
        }
        return result;
    }

    public boolean isRemoteItem5Allowed() {
        boolean allowed;
        if (hasBit(this.remoteIgnoreFlag,5)) {
            allowed = hasBit(this.remoteConfig,5);
        } else {
            allowed = this.delegate.ძ();
        }
        return allowed;
    }

    public boolean isRemoteItem3Allowed() {
        boolean allowed;
        if (hasBit(this.remoteIgnoreFlag,3)) {
            allowed = hasBit(this.remoteConfig,3);
        } else {
            allowed = this.delegate.ค();
        }
        return allowed;
    }

    /**
     * Same both-bits rule as the 4-and-7 checks, here for bits 1 and 2, falling back to the
     * delegate's ᄙ().
     */
    public boolean isLocalItems1And2Allowed() {
        boolean allowed;
        if (hasBit(this.localIgnoreFlag, 1) && hasBit(this.localIgnoreFlag, 2)) {
            allowed = hasBit(this.localConfig, 1) && hasBit(this.localConfig, 2);
        } else {
            allowed = this.delegate.ᄙ();
        }
        return allowed;
    }

    public boolean isRemoteItems4And7Allowed() {
        boolean allowed;
        if (hasBit(this.remoteIgnoreFlag,4) && hasBit(this.remoteIgnoreFlag,7)) {
            allowed = hasBit(this.remoteConfig,4) && hasBit(this.remoteConfig,7);
        } else {
            allowed = this.delegate.ᜀ();
        }
        return allowed;
    }

    public boolean isRemoteItem6Allowed() {
        boolean allowed;
        if (hasBit(this.remoteIgnoreFlag,6)) {
            allowed = hasBit(this.remoteConfig,6);
        } else {
            allowed = this.delegate.ࠑ();
        }
        return allowed;
    }

    /**
     * Gives the delegate's उ() answer as 1 or 0; isControllerOptionEnabled returns the same answer
     * as a boolean.
     */
    public int getControllerOptionFlag() {
        return this.delegate.उ() ? 1 : 0;
    }

    public boolean isControllerOptionEnabled() {
        return this.delegate.उ();
    }

    /**
     * Unlike the other getters, no mask is consulted; the value comes straight from the delegate.
     */
    public VLocation getLocation() {
        return this.delegate.ཛྷ();
    }

    /**
     * Returns 0 when user override bit 8 is set with config bit 8 clear, otherwise the provider's
     * default int, without asking the delegate.
     */
    public int getIntValue() {
        int value;
        if (hasBit(this.ignoreUserConfig,8)) {
            value = hasBit(this.userConfig,8) ? PrivacyTextProvider.getInstance().getDefaultIntValue() : 0;
        } else {
            value = PrivacyTextProvider.getInstance().getDefaultIntValue();
        }
        return value;
    }

    public boolean isRemoteItems1And2Allowed() {
        boolean allowed;
        if (hasBit(this.remoteIgnoreFlag,1) && hasBit(this.remoteIgnoreFlag,2)) {
            allowed = hasBit(this.remoteConfig,1) && hasBit(this.remoteConfig,2);
        } else {
            allowed = this.delegate.ᄙ();
        }
        return allowed;
    }

    /**
     * Stores the controller, hands the provider the SDK app id, then reloads the user pair from
     * AdConfigHolder, falling back to 4095 and 0 when saveConfig has never stored them.
     */
    public void init(VCustomController controller) {
        this.customController = controller;
        PrivacyTextProvider.getInstance().setAppId(AdSdkManager.getSdkContext().getAppId());
        this.userConfig = AdConfigHolder.getInstance().getInt("userPrivacyConfigItem", 4095);
        this.ignoreUserConfig = AdConfigHolder.getInstance().getInt("isIgnoreUserPrivacyConfig", 0);
    }
    
    /**
     * Three tiers: a user override on bit 5 gives the provider's location string or an empty
     * string; else, if the delegate's ძ() is true, the provider string is used; else the
     * delegate's location, when present, is joined as its ཛྷ() and ഥ() values around a '*'.
     */
    public String getLocationString() {
        String result;
        if (hasBit(this.ignoreUserConfig,5)) {
            result = hasBit(this.userConfig,5) ? PrivacyTextProvider.getInstance().getDefaultLocationString() : "";
        } else if (this.delegate.ძ()) {
            result = PrivacyTextProvider.getInstance().getDefaultLocationString();
        } else {
            VLocation location = this.delegate.ཛྷ();
            if (location != null) {
                result = location.ཛྷ() + "*" + location.ഥ();
            } else {
                result = "";
            }
        }
        return result;
    }

    /**
     * User bit 12 gates the provider's serial default; with no override the provider value is
     * returned without asking the delegate.
     */
    public String getSerialValue() {
        String result;
        if (hasBit(this.ignoreUserConfig,12)) {
            result = hasBit(this.userConfig,12) ? PrivacyTextProvider.getInstance().getSerialDefault() : "";
        } else {
            result = PrivacyTextProvider.getInstance().getSerialDefault();
        }
        return result;
    }
    
    /**
     * Updates the in-memory user pair, then writes both values under the keys init reads, so the
     * choice is picked up by the next init.
     */
    public void saveConfig(final int configValue, final int ignoreConfigValue) {
        this.userConfig = configValue;
        this.ignoreUserConfig = ignoreConfigValue;
        AdConfigHolder.getInstance().putInt("userPrivacyConfigItem", configValue);
        AdConfigHolder.getInstance().putInt("isIgnoreUserPrivacyConfig", ignoreConfigValue);
    }

    /**
     * Returns -1 when user override bit 10 is set with config bit 10 clear, otherwise the
     * provider's interval.
     */
    public int getUpdateInterval() {
        int interval;
        if (hasBit(this.ignoreUserConfig,10)) {
            interval = hasBit(this.userConfig,10) ? PrivacyTextProvider.getInstance().getUpdateInterval() : -1;
        } else {
            interval = PrivacyTextProvider.getInstance().getUpdateInterval();
        }
        return interval;
    }
    
    /**
     * Calls the value getters in turn and discards every result, so its only effects are those of
     * the getters and the provider calls they make.
     */
    public void refreshAll() {
        getOaidOverride();
        getWifiValue();
        getWifiValueOverride();
        getAppListValue();
        getAppListOverride();
        getLocationString();
        getSerialFallback();
        getMacValue();
        getSerialValue();
    }
    
    /**
     * Reads the local pair at bit 10, not the remote one, and with no override falls back to the
     * delegate's ค().
     */
    public boolean remoteDeviceAllow() {
        boolean allowed;
        if (hasBit(this.localIgnoreFlag,10)) {
            allowed = hasBit(this.localConfig,10);
        } else {
            allowed = this.delegate.ค();
        }
        return allowed;
    }

    /**
     * User bit 11 gates the provider's IMEI the same way bit 12 gates the serial default.
     */
    public String getImeiValue() {
        String result;
        if (hasBit(this.ignoreUserConfig,11)) {
            result = hasBit(this.userConfig,11) ? PrivacyTextProvider.getInstance().getImei() : "";
        } else {
            result = PrivacyTextProvider.getInstance().getImei();
        }
        return result;
    }

    /**
     * Uses only remote override bit 4; with no override, the provider OAID is returned if the
     * delegate's ᜀ() is true, otherwise the delegate's ഥ() string, or an empty string when that is
     * null.
     */
    public String getOaidFallback() {
        String result;
        if (hasBit(this.remoteIgnoreFlag,4)) {
            result = hasBit(this.remoteConfig,4) ? PrivacyTextProvider.getInstance().getOaid() : "";
        } else if (this.delegate.ᜀ()) {
            result = PrivacyTextProvider.getInstance().getOaid();
        } else {
            result = this.delegate.ഥ() != null ? this.delegate.ഥ() : "";
        }
        return result;
    }
    
    /**
     * Both app-list getters share user bit 7 and the delegate's ඕ(); they differ only in which
     * provider value they return.
     */
    public String getAppListValue() {
        String result;
        if (hasBit(this.ignoreUserConfig,7)) {
            result = hasBit(this.userConfig,7) ? PrivacyTextProvider.getInstance().getAppList() : "";
        } else if (this.delegate.ඕ()) {
            result = PrivacyTextProvider.getInstance().getAppList();
        } else {
            result = "";
        }
        return result;
    }

    /**
     * Same tiers as getOaidFallback, driven by user bit 4 instead of remote bit 4.
     */
    public String getOaidOverride() {
        String result;
        if (hasBit(this.ignoreUserConfig,4)) {
            result = hasBit(this.userConfig,4) ? PrivacyTextProvider.getInstance().getOaid() : "";
        } else if (this.delegate.ᜀ()) {
            result = PrivacyTextProvider.getInstance().getOaid();
        } else {
            result = this.delegate.ഥ() != null ? this.delegate.ഥ() : "";
        }
        return result;
    }

    public boolean isUserItem6Allowed() {
        boolean allowed;
        if (hasBit(this.ignoreUserConfig,6)) {
            allowed = hasBit(this.userConfig,6);
        } else {
            allowed = this.delegate.ࠑ();
        }
        return allowed;
    }

    public boolean isLocalItem1Allowed() {
        boolean allowed;
        if (hasBit(localIgnoreFlag,1)) {
            allowed = hasBit(localConfig,1);
        } else {
            allowed = this.delegate.ᄙ();
        }
        return allowed;
    }
    
    public String getAppListOverride() {
        String result;
        if (hasBit(this.ignoreUserConfig,7)) {
            result = hasBit(this.userConfig,7) ? PrivacyTextProvider.getInstance().getAppListOverride() : "";
        } else if (this.delegate.ඕ()) {
            result = PrivacyTextProvider.getInstance().getAppListOverride();
        } else {
            result = "";
        }
        return result;
    }

    /**
     * Held only in memory; unlike saveConfig, nothing is written to AdConfigHolder.
     */
    public void setLocalConfig(final int config, final int ignoreFlag) {
        this.localConfig = config;
        this.localIgnoreFlag = ignoreFlag;
    }

    /**
     * Local bit 10 gates the same provider default value that getRemoteDefaultValue and
     * getMacValue gate with remote and user bit 10.
     */
    public String getDefaultOaid() {
        String result;
        if (hasBit(localIgnoreFlag,10)) {
            result = hasBit(localConfig,10) ? PrivacyTextProvider.getInstance().getDefaultValue() : "";
        } else {
            result = PrivacyTextProvider.getInstance().getDefaultValue();
        }
        return result;
    }
    
    /**
     * User bit 1 gates the provider's wifi value; with no override, the delegate's ᄙ() decides,
     * and a refusal gives an empty string.
     */
    public String getWifiValue() {
        String result;
        if (hasBit(this.ignoreUserConfig,1)) {
            result = hasBit(this.userConfig,1) ? PrivacyTextProvider.getInstance().getWifi() : "";
        } else if (this.delegate.ᄙ()) {
            result = PrivacyTextProvider.getInstance().getWifi();
        } else {
            result = "";
        }
        return result;
    }

    public String getMacValue() {
        String result;
        if (hasBit(this.ignoreUserConfig,10)) {
            result = hasBit(this.userConfig,10) ? PrivacyTextProvider.getInstance().getDefaultValue() : "";
        } else {
            result = PrivacyTextProvider.getInstance().getDefaultValue();
        }
        return result;
    }

    public boolean isLocalItem3Allowed() {
        boolean allowed;
        if (hasBit(localIgnoreFlag,3)) {
            allowed = hasBit(localConfig,3);
        } else {
            allowed = this.delegate.ค();
        }
        return allowed;
    }

    /**
     * Local bit 9 gates the provider serial; getSerialFallback does the same with user bit 9.
     */
    public String getSerialOverride() {
        String result;
        if (hasBit(this.localIgnoreFlag,9)) {
            result = hasBit(this.localConfig,9) ? PrivacyTextProvider.getInstance().getSerial() : "";
        } else {
            result = PrivacyTextProvider.getInstance().getSerial();
        }
        return result;
    }

    /**
     * Starts from userConfig and keeps every bit whose user override is set; each other bit from 1
     * to 7 is set or cleared by its delegate answer, and bits 8 to 12 are forced on. Example:
     * userConfig 4095, ignoreUserConfig 0, ᄙ() false and the other answers true give 4095 & 0xFFE
     * & 0xFFD = 4092.
     */
    public int buildConfigMask() {
        int result = this.userConfig;
        if (!hasBit(this.ignoreUserConfig,1)) {
            if (this.delegate.ᄙ()) {
                result |= 1;
            } else {
                // 0xFFE clears bit 1 and keeps the other eleven item bits; each mask below clears
                // its own bit the same way.
                result &= 0xFFE;
            }
        }
        if (!hasBit(this.ignoreUserConfig,2)) {
            if (this.delegate.ᄙ()) {
                result |= 2;
            } else {
                result &= 0xFFD;
            }
        }
        if (!hasBit(this.ignoreUserConfig,3)) {
            if (this.delegate.ค()) {
                result |= 4;
            } else {
                result &= 0xFFB;
            }
        }
        if (!hasBit(this.ignoreUserConfig,4)) {
            if (this.delegate.ᜀ()) {
                result |= 8;
            } else {
                result &= 0xFF7;
            }
        }
        if (!hasBit(this.ignoreUserConfig,5)) {
            if (this.delegate.ძ()) {
                result |= 16;
            } else {
                result &= 0xFEF;
            }
        }
        if (!hasBit(this.ignoreUserConfig,6)) {
            if (this.delegate.ࠑ()) {
                result |= 32;
            } else {
                result &= 0xFDF;
            }
        }
        if (!hasBit(this.ignoreUserConfig,7)) {
            if (this.delegate.ඕ()) {
                result |= 64;
            } else {
                result &= 0xFBF;
            }
        }
        // Bits 8 to 12 have no delegate check: unless overridden, they are always set.
        if (!hasBit(this.ignoreUserConfig,8)) {
            result |= 128;
        }
        if (!hasBit(this.ignoreUserConfig,9)) {
            result |= 256;
        }
        if (!hasBit(this.ignoreUserConfig,10)) {
            result |= 512;
        }
        if (!hasBit(this.ignoreUserConfig,11)) {
            result |= 1024;
        }
        if (!hasBit(this.ignoreUserConfig,12)) {
            result |= 2048;
        }
        return result;
    }

    public String getSerialFallback() {
        String result;
        if (hasBit(this.ignoreUserConfig,9)) {
            result = hasBit(this.userConfig,9) ? PrivacyTextProvider.getInstance().getSerial() : "";
        } else {
            result = PrivacyTextProvider.getInstance().getSerial();
        }
        return result;
    }
    
    /**
     * Like setLocalConfig, kept only in memory.
     */
    public void setRemoteConfig(final int config2, final int ignoreFlag) {
        this.remoteConfig = config2;
        this.remoteIgnoreFlag = ignoreFlag;
    }
    
    // Returns 0 or 1 for the given 1-based bit of the value.
    private int bitValue(int configValue,int bitIndex) {
        return (configValue >> (bitIndex - 1)) & 1;
    }

    /**
     * Same three tiers as getOaidFallback, read from the local pair.
     */
    public String getLocalFallback() {
        String result;
        if (hasBit(this.localIgnoreFlag,4)) {
            result = hasBit(this.localConfig,4) ? PrivacyTextProvider.getInstance().getOaid() : "";
        } else if (this.delegate.ᜀ()) {
            result = PrivacyTextProvider.getInstance().getOaid();
        } else {
            result = this.delegate.ഥ() != null ? this.delegate.ഥ() : "";
        }
        return result;
    }

    /**
     * User bit 2 gates the provider's wifi override the same way bit 1 gates getWifiValue.
     */
    public String getWifiValueOverride() {
        String result;
        if (hasBit(this.ignoreUserConfig,2)) {
            result = hasBit(this.userConfig,2) ? PrivacyTextProvider.getInstance().getWifiOverride() : "";
        } else if (this.delegate.ᄙ()) {
            result = PrivacyTextProvider.getInstance().getWifiOverride();
        } else {
            result = "";
        }
        return result;
    }
}
