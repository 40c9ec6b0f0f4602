package ad.helper;

import com.vivo.ad.model.ADItemData;

/**
 * Kinds of an ad, as its data tells them.
 */
public class AdTypeChecker {

    /**
     * Whether the ad carries an app's info (name, developer, version) to show: an app or
     * appointment ad with its app info.
     */
    public static boolean isAppInfo(ADItemData adItem) {
        return adItem != null && adItem.getNormalAppInfo() != null
                && (adItem.isAppAd() || adItem.isAppointmentAd());
    }

    /**
     * An app ad that carries its app's info.
     */
    public static boolean isNormalAppAd(ADItemData adItem) {
        return adItem != null && adItem.isAppAd() && adItem.getNormalAppInfo() != null;
    }

    /**
     * Whether the ad shows the app's permission and privacy tabs: an ad with an app's info.
     */
    public static boolean isPermissionAd(ADItemData adItem) {
        return isAppInfo(adItem);
    }

    /**
     * Whether a tap on the app's info column counts as a special click: an ad with an app's info.
     */
    public static boolean isSpecialType(ADItemData adItem) {
        return isAppInfo(adItem);
    }
}
