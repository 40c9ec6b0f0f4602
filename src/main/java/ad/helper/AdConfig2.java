package ad.helper;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import ad.constants.SdkConstants;

/**
 * Ad SDK settings: which union sources and splash kinds are on (those the strategy integrates),
 * and the downloaded ad materials.
 */
public class AdConfig2 {

    private static final AdConfig2 INSTANCE = new AdConfig2();
    private final ConcurrentHashMap<String, byte[]> materials = new ConcurrentHashMap<>();

    public static AdConfig2 getInstance() {
        return INSTANCE;
    }

    private static boolean isIntegrated(int sourceType) {
        return StrategyHelper.getIntegrationMediaMap().containsKey(sourceType);
    }

    public static boolean isUnionEnabled() {
        return isIntegrated(SdkConstants.AdCodes.UNION);
    }

    public static boolean isExpressEnabled() {
        return isIntegrated(SdkConstants.AdCodes.EXPRESS_AD);
    }

    public static boolean isThreadHubEnabled() {
        return isIntegrated(SdkConstants.AdCodes.THREAD_AD);
    }

    public static boolean isHashUtilsEnabled() {
        return isIntegrated(SdkConstants.AdCodes.HASH_AD);
    }

    public static boolean isBaseAdapterEnabled() {
        return isIntegrated(SdkConstants.AdCodes.FALLBACK_AD);
    }

    public static boolean isSplashEnabled() {
        return isIntegrated(SdkConstants.AdCodes.AdTypes.AD_TYPE_SPLASH);
    }

    public static boolean isRewardVideoEnabled() {
        return isIntegrated(SdkConstants.AdCodes.AdTypes.AD_TYPE_REWARD);
    }

    public static boolean isLegacyRewardEnabled() {
        return isIntegrated(SdkConstants.AdCodes.LEGACY_REWARD_VIDEO);
    }

    public static boolean isNativeEnabled() {
        return isIntegrated(SdkConstants.AdCodes.NATIVE);
    }

    public static boolean isVideoEnabled() {
        return isIntegrated(SdkConstants.AdCodes.AdConfig2.VIDEO);
    }

    public static boolean isImageEnabled() {
        return isIntegrated(SdkConstants.AdCodes.AdConfig2.IMAGE);
    }

    public static boolean isTextEnabled() {
        return isIntegrated(SdkConstants.AdCodes.AdConfig2.TEXT);
    }

    public void putMaterial(String url, byte[] data) {
        materials.put(url, data);
    }

    /**
     * The urls whose material is not downloaded yet.
     */
    public List<String> filterUrls(List<String> urls) {
        List<String> missing = new ArrayList<>();
        for (String url : urls) {
            if (url != null && !materials.containsKey(url)) {
                missing.add(url);
            }
        }
        return missing;
    }

    public Bitmap loadBitmap(String url) {
        byte[] data = url == null ? null : materials.get(url);
        return data == null ? null : BitmapFactory.decodeByteArray(data, 0, data.length);
    }
}
