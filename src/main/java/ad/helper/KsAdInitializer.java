/*
 * Starts the KsAdSDK ad library at most once per successful attempt, and only when the shared
 * settings allow initialization. It first applies the personal-recommendation choice, then builds
 * an SdkConfig whose custom controller answers every permission and device-identifier query from
 * PrivacyController. Because each callback fetches the PrivacyController instance when the SDK
 * calls it, the answers follow its state at that moment. A failed init clears the flag so that a
 * later call can retry.
 */
package ad.helper;

import android.content.Context;
import android.location.Location;

import app.splash3.AdSdkManager;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsCustomController;
import com.kwad.sdk.api.SdkConfig;
import com.vivo.mobilead.model.VLocation;

public class KsAdInitializer {
    private static volatile boolean initialized = false;

    public static void init(Context context, String appId) {
        if (!initialized && AdSdkManager.getSettings().isInitAllowed()) {
            try {
                // The flag is set before KsAdSDK.init runs, so a repeated call during
                // initialization returns at once; the catch below resets it on failure.
                initialized = true;
                KsAdSDK.setPersonalRecommend(PrivacyController.getInstance().isControllerOptionEnabled());
                // Only the application context is handed to the SDK, whatever context the caller
                // passes.
                KsAdSDK.init(context.getApplicationContext(), new SdkConfig.Builder()
                        .appId(appId)
                        .showNotification(true) // 是否显示下载通知
                        .debug(false)
                        .customController(new KsCustomController() {
                            @Override
                            public boolean canReadInstalledPackages() {
                                return PrivacyController.getInstance().isLocalItem3Allowed();
                            }

                            @Override
                            public boolean canUsePhoneState() {
                                return PrivacyController.getInstance().isRemoteItem5Allowed();
                            }

                            @Override
                            public String getImei() {
                                return PrivacyController.getInstance().getLocalFallback();
                            }

                            @Override
                            public String getOaid() {
                                return PrivacyController.getInstance().getDefaultOaid();
                            }

                            @Override
                            public String getAndroidId() {
                                return PrivacyController.getInstance().getSerialOverride();
                            }

                            @Override
                            public boolean canReadLocation() {
                                return PrivacyController.getInstance().isLocalItem5Allowed();
                            }

                            @Override
                            public boolean canUseOaid() {
                                return PrivacyController.getInstance().remoteDeviceAllow();
                            }

                            @Override
                            public boolean canUseMacAddress() {
                                return PrivacyController.getInstance().isRemoteItems1And2Allowed();
                            }

                            @Override
                            public boolean canUseNetworkState() {
                                return PrivacyController.getInstance().isLocalItems1And2Allowed();
                            }

                            @Override
                            public boolean canUseStoragePermission() {
                                return PrivacyController.getInstance().isLocalItem6Allowed();
                            }

                            @Override
                            public Location getLocation() {
                                VLocation vLocation = PrivacyController.getInstance().getLocation();
                                // The superclass location is kept when present; otherwise a new
                                // Location with provider "gps" is created, so this never returns
                                // null.
                                Location location = super.getLocation();
                                if (location == null) {
                                    location = new Location("gps");
                                }
                                // Latitude and longitude are overwritten only when
                                // PrivacyController supplies a location; otherwise the returned
                                // object keeps its existing values.
                                if (vLocation != null) {
                                    location.setLatitude(vLocation.ഥ());
                                    location.setLongitude(vLocation.ཛྷ());
                                }
                                return location;
                            }
                        })
                        .build());
            } catch (Exception e) {
                // Reset so that a later init call can try again after an exception.
                initialized = false;
            }

        }
    }

    /**
     * True from the moment an attempt starts, and false again only if that attempt threw.
     */
    public static boolean isInitialized() {
        return initialized;
    }
}
