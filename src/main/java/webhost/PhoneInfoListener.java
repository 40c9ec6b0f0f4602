package webhost;

/**
 * Host of PhoneInfoBridge: hears the name of the page function that wants battery updates.
 */
public interface PhoneInfoListener {
    void onRegisterBatteryListener(String callback);
}
