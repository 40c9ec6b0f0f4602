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
        // Runs at most once, and only when the settings allow SDK init.
        if (!initialized && AdSdkManager.getSettings().isInitAllowed()) {
            try {
                // Set before init, so a call made while init is still running returns early.
                initialized = true;
                // The personalised-recommendation switch is applied before init.
                KsAdSDK.setPersonalRecommend(PrivacyController.getInstance().isDefaultAllowed());
                KsAdSDK.init(context.getApplicationContext(), new SdkConfig.Builder()
                        .appId(appId)
                        .showNotification(true) // 是否显示下载通知
                        .debug(false)
                        .customController(new KsCustomController() {
                            // Each capability and identifier the SDK asks for is delegated to
                            // PrivacyController, which is queried on every call.
                            @Override
                            public boolean canReadInstalledPackages() {
                                return PrivacyController.getInstance().isPhoneStateAllowedLocal();
                            }

                            @Override
                            public boolean canUsePhoneState() {
                                return PrivacyController.getInstance().isLocationAllowed();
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
                                return PrivacyController.getInstance().isLocationAllowedLocal();
                            }

                            @Override
                            public boolean canUseOaid() {
                                return PrivacyController.getInstance().isRemoteDeviceAllowed();
                            }

                            @Override
                            public boolean canUseMacAddress() {
                                return PrivacyController.getInstance().isWifiAllowed();
                            }

                            @Override
                            public boolean canUseNetworkState() {
                                return PrivacyController.getInstance().isNetworkStateAllowed();
                            }

                            @Override
                            public boolean canUseStoragePermission() {
                                return PrivacyController.getInstance().isWriteExternalAllowed();
                            }

                            @Override
                            public Location getLocation() {
                                VLocation vLocation = PrivacyController.getInstance().getDefaultLocation();
                                // Starts from the base location, or a blank "gps" Location if
                                // there is none. Coordinates are overwritten only when
                                // PrivacyController supplies a location.
                                Location location = super.getLocation();
                                if (location == null) {
                                    location = new Location("gps");
                                }
                                if (vLocation != null) {
                                    location.setLatitude(vLocation.ഥ());
                                    location.setLongitude(vLocation.ཛྷ());
                                }
                                return location;
                            }
                        })
                        .build());
            } catch (Exception e) {
                // Cleared on failure so a later call can try init again.
                initialized = false;
            }

        }
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
