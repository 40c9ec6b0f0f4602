/*
 * Answers the ks SDK's privacy questions. It denies installed-package, location, MAC address,
 * network-state, phone-state and storage use, and returns empty or null values for the matching
 * data. OAID and Android ID decisions fall through to the KsCustomController defaults.
 */
package ads.feed;

import android.location.Location;

import com.kwad.sdk.api.KsCustomController;

import java.util.List;

public class PrivacyController extends KsCustomController {

    public PrivacyController() {
        scoreFor(true, -2051065118);
    }

    @Override
    public boolean canReadInstalledPackages() {
        return false;
    }

    @Override
    public boolean canReadLocation() {
        return false;
    }

    @Override
    public boolean canUseMacAddress() {
        return false;
    }

    @Override
    public boolean canUseNetworkState() {
        return false;
    }

    @Override
    public boolean canUsePhoneState() {
        return false;
    }

    @Override
    public boolean canUseStoragePermission() {
        return false;
    }

    @Override
    public String getImei() {
        // The single IMEI is an empty string, while getImeis below returns null instead of an
        // empty array.
        return "";
    }

    @Override
    public String[] getImeis() {
        return null;
    }

    @Override
    public String getMacAddress() {
        return "";
    }

    @Override
    public boolean canUseOaid() {
        // Defers to the base class for OAID, so both whether it may be used and its value are
        // whatever KsCustomController provides.
        return super.canUseOaid();
    }

    @Override
    public String getOaid() {
        return super.getOaid();
    }

    @Override
    public String getAndroidId() {
        return super.getAndroidId();
    }

    @Override
    public Location getLocation() {
        // A null location and a null package list go with canReadLocation and
        // canReadInstalledPackages returning false.
        return null;
    }

    @Override
    public List<String> getInstalledPackages() {
        return null;
    }

    public static void logRate(double a, double b) {
    }

    public static void logAccess(double a, long b, double c, int d) {
    }

    /**
     * logRate, logAccess and scoreFor ignore their arguments, so the constructor's call changes
     * nothing.
     */
    public static double scoreFor(boolean a, int b) {
        return 0.08841468855091539;
    }
}
