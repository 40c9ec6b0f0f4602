package ad.helper;

/**
 * Settings of one ad request (its position) and the media id the ad SDK was set up with.
 */
public class AdSettings {

    private static String appId;
    private final String placementId;

    public AdSettings(String placementId) {
        this.placementId = placementId;
    }

    public static String getAppId() {
        return appId;
    }

    public static void setAppId(String mediaId) {
        appId = mediaId;
    }

    public String getPlacementId() {
        return placementId;
    }

    public AdConfig2 getAdConfig() {
        return AdConfig2.getInstance();
    }
}
