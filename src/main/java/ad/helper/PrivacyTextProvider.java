package ad.helper;

import android.os.Build;

/**
 * Device values the ad requests may carry once privacy allows them. Identifiers an app cannot
 * read on current Android (IMEI, serial, MAC) are empty, as is what nothing has collected.
 */
public class PrivacyTextProvider {

    private static final PrivacyTextProvider INSTANCE = new PrivacyTextProvider();
    private volatile String appId;

    public static PrivacyTextProvider getInstance() {
        return INSTANCE;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getDefaultValue() {
        return "";
    }

    public int getDefaultIntValue() {
        return Build.VERSION.SDK_INT;
    }

    public String getDefaultLocationString() {
        return "";
    }

    public String getSerialDefault() {
        return "";
    }

    public int getUpdateInterval() {
        return -1;
    }

    public String getImei() {
        return "";
    }

    public String getOaid() {
        return "";
    }

    public String getAppList() {
        return "";
    }

    public String getAppListOverride() {
        return "";
    }

    public String getWifi() {
        return "";
    }

    public String getWifiOverride() {
        return "";
    }

    public String getSerial() {
        return "";
    }
}
