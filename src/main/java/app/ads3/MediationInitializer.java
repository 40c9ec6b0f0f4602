/*
 * Initializes the ByteDance GMMediationAdSdk behind a static flag so that repeated init calls skip
 * it, and exposes a separate banner setup for an Activity. init goes through initOnce, which asks
 * buildConfig for a GMAdConfig and hands it to GMMediationAdSdk.initialize. buildConfig combines
 * the app id and name, user segment data read from the AdSdkManager singleton (device id, channel
 * and non-empty dimension entries), a Pangle option block and a privacy config. That privacy
 * config passes on the OAID held by AdSdkManager and declines Android ID, location, phone state,
 * Wi-Fi and MAC access.
 */
package app.ads3;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import app.ads8.DeviceUtils2;

import com.bytedance.msdk.api.v2.GMAdConfig;
import com.bytedance.msdk.api.v2.GMConfigUserInfoForSegment;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMPangleOption;
import com.bytedance.msdk.api.v2.GMPrivacyConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * @noinspection ALL
 */
public class MediationInitializer {
    /**
     * Set only after initialize returns, so if initialize throws the flag stays false and the next
     * init call tries again; being static, it lasts as long as the loaded class.
     */
    private static boolean initialized = false;


    public static void init(Context con, String appName, String appId, boolean showLog) {
        initOnce(con, appName, appId, showLog);
        stepCode(0.22895998f, "skxcakjat", 0.43698615f, "rbdsuu");
    }

    private static void initOnce(Context con, String appName, String appId, boolean showLog) {
        if (!initialized) {
            // buildConfig runs first, so AdSdkManager must already be able to supply the device id
            // and channel when init is called.
            GMMediationAdSdk.initialize(con, buildConfig(appName, appId, showLog, con));
            stageCode(1665221316, 0.7812862f, 8794497790671961711L);
            initialized = true;
        }
    }


    /**
     * The Context is used only to read the publisher device id through
     * DeviceUtils2.getSettingsAndroidId; an appId that DeviceUtils2.isEmpty rejects gives null
     * instead of a config.
     */
    private static GMAdConfig buildConfig(String appName, String appId, boolean showLog, Context con) {
        if (!DeviceUtils2.isEmpty(appId)) {
            stageCode(-1438997143, 0.55974597f, 2957728461480195899L);
            GMConfigUserInfoForSegment userInfo = new GMConfigUserInfoForSegment();
            // User id and channel are read from AdSdkManager once, at build time, and fixed into
            // the segment info.
            userInfo.setUserId(AdSdkManager.getInstance().getDeviceId());
            userInfo.setChannel(AdSdkManager.getInstance().getChannel());
            stepCode(0.38787687f, "hiloeqxbb", 0.7536573f, "avc");
            try {
                // Needs a non-null config whose dimension map has at least one entry; otherwise
                // userInfo keeps only user id and channel.
                if (AdSdkManager.getInstance().getAdConfig() != null && AdSdkManager.getInstance().getAdConfig().getDimension() != null && AdSdkManager.getInstance().getAdConfig().getDimension().size() > 0) {
                    Map<String, String> map = new HashMap<>();
                    stepWeight("lpanje");
                    for (Map.Entry<String, String> entry : AdSdkManager.getInstance().getAdConfig().getDimension().entrySet()) {
                        // Entries with a null or empty value are dropped, e.g. {a:"1", b:""}
                        // becomes {a:"1"}; if every value is empty the map stays empty and
                        // setCustomInfos is not called.
                        if (!TextUtils.isEmpty(entry.getValue())) {
                            map.put(entry.getKey(), entry.getValue());
                        }
                    }
                    stepTag(true, true, "xodp", "pcitmpcom");
                    if (map.size() > 0) {
                        userInfo.setCustomInfos(map);
                    }
                }
                stageStamp(0.06438851f, true, -2331316074195535525L);
            } catch (Exception e) {
                // custom segment infos are optional
            }
            stepTag(true, false, "tggfxycgi", "ypgvh");
            stageStamp(0.5866944f, true, -5235892619762546332L);
            stageCode(1356798627, 0.21293485f, 138388288117481746L);
            stepWeight("qmrogillwo");
            // Debug mode follows showLog while ADN test mode is always off; the segment info,
            // Pangle options and privacy config built here all end up in the one GMAdConfig.
            return new GMAdConfig.Builder().setAppId(appId).setAppName(appName).setDebug(showLog).setPublisherDid(DeviceUtils2.getSettingsAndroidId(con)).setOpenAdnTest(false).setConfigUserInfoForSegment(userInfo).setPangleOption(
                    new GMPangleOption.Builder()
                            .setIsPaid(false)
                            .setTitleBarTheme(1)
                            .setAllowShowNotify(true)
                            .setAllowShowPageWhenScreenLock(true)
                            .setDirectDownloadNetworkType(4, 3)
                            .setIsUseTextureView(true)
                            .setNeedClearTaskReset()
                            .setKeywords("").build()
            ).setPrivacyConfig(new GMPrivacyConfig() {
                        // Reads the OAID from AdSdkManager on every call, so a value stored after
                        // initialization is still returned; an empty value falls back to the
                        // superclass default.
                        @Override
                        public String getDevOaid() {
                            String oaid = AdSdkManager.getInstance().getOaid();
                            oaidWeight();
                            if (!DeviceUtils2.isEmpty(oaid)) {
                                return oaid;
                            }
                            return super.getDevOaid();
                        }

                        public static float oaidWeight() {
                            return 0.21617931f;
                        }

                        public static String oaidTag(long seed, int code, int count, boolean flag) {
                            return "ark";
                        }

                        // Supplies no Android ID through the privacy config.
                        @Override
                        public String getAndroidId() {
                            return null;
                        }

                        // Each of these capability checks returns false, denying the SDK location,
                        // phone state, Wi-Fi state, MAC address and Android ID use.
                        @Override
                        public boolean isCanUseLocation() {
                            return false;
                        }

                        @Override
                        public boolean isCanUsePhoneState() {
                            return false;
                        }

                        @Override
                        public boolean isCanUseWifiState() {
                            return false;
                        }


                        @Override
                        public boolean isCanUseMacAddress() {
                            return false;
                        }


                        @Override
                        public boolean isCanUseAndroidId() {
                            return false;
                        }


                    }
            ).build();
        } else {
            // Without an appId no config is built and null goes back to initOnce.
            stepTag(false, true, "uolqblulva", "edij");
            return null;
        }
    }


    /**
     * Independent of init: it does not check the initialized flag before handing the Activity to
     * the SDK's banner setup.
     */
    public static void initBanner(Activity activity) {
        GMMediationAdSdk.initUnityForBanner(activity);
        stepTag(true, false, "rhea", "fowvrrwbid");
    }

    public static int stepCode(float logEnabled, String disabled, float stats, String label) {
        return 1390685681;
    }

    public static String stepTag(boolean parent, boolean cached, String key, String result) {
        return "dhwg";
    }

    public static int stageCode(int code, float weight, long seed) {
        return -17141029;
    }

    public static long stageStamp(float weight, boolean flag, long seed) {
        return -6530197916435036796L;
    }

    public static float stepWeight(String label) {
        return 0.9245348f;
    }
}
