package app.ads8;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import com.adsdk.reward.data.model.AdInfo;

import app.ads3.AdSdkManager;
import app.ads6.ApkInstaller;
import app.ads6.StatusBarHelper;
import install.ResultCallback;

/**
 * Small checks and device values used by the ad adapters.
 */
public class DeviceUtils2 {

    public static boolean isEmpty(String value) {
        return TextUtils.isEmpty(value);
    }

    /** An ad can be requested only when its position gave it an ad id. */
    public static boolean hasAdId(AdInfo adInfo) {
        return adInfo != null && !TextUtils.isEmpty(adInfo.getAdId());
    }

    /** Ads are on when the server's ad config is loaded and its ad switch is not off. */
    public static boolean isAdEnabled() {
        return AdSdkManager.getInstance().getAdConfig() != null && AdSdkManager.getInstance().getAdConfig().getAdTurn() != 0;
    }

    public static String getSettingsAndroidId(Context context) {
        return context == null ? null : Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** The device id sent beside the Android id; the ad SDK's own device id. */
    public static String getPlaceholder(Context context) {
        return AdSdkManager.getInstance().getDeviceId();
    }

    /** The name under which a network of the AnyThink mediation is reported: its firm id. */
    public static String getPlatformName(int networkFirmId) {
        return String.valueOf(networkFirmId);
    }

    /** The reported network name: the custom network's name when the ad came from one. */
    public static String getChannelName(String networkName, String customNetworkName) {
        return TextUtils.isEmpty(customNetworkName) ? networkName : customNetworkName;
    }

    /** The event name reported for an ad type code. */
    public static String getMessageByCode(int type) {
        return String.valueOf(type);
    }

    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    public static String getAppVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }

    /** The HarmonyOS version, or "" on other systems. */
    public static String getHarmonyOSVersion() {
        try {
            Class<?> properties = Class.forName("android.os.SystemProperties");
            Object version = properties.getMethod("get", String.class, String.class).invoke(null, "hw_sc.build.platform.version", "");
            return version == null ? "" : version.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /** The type of the active network: wifi, mobile or none. */
    public static String getNetworkType(Context context) {
        android.net.ConnectivityManager manager = (android.net.ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return "none";
        }
        return info.getType() == android.net.ConnectivityManager.TYPE_WIFI ? "wifi" : "mobile";
    }

    /** The name of the SIM's network operator. */
    public static String getCarrierName(Context context) {
        android.telephony.TelephonyManager manager = (android.telephony.TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return manager == null ? "" : manager.getNetworkOperatorName();
    }

    /** Whether the device id is on the list of devices the risk checks skip; no list is configured. */
    public static boolean isInWhitelist(Context context, String deviceId) {
        return false;
    }

    public static PackageInfo getArchivePackageInfo(Context context, String apkPath) {
        return context.getPackageManager().getPackageArchiveInfo(apkPath, 0);
    }

    public static int getSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    public static boolean isHuaweiDevice() {
        return "huawei".equalsIgnoreCase(Build.MANUFACTURER) || "honor".equalsIgnoreCase(Build.MANUFACTURER);
    }

    /**
     * A transparent status bar over the content, or one in the given colour (#RRGGBB); dark asks
     * for dark icons on a light bar.
     */
    public static void setStatusBar(Activity activity, boolean transparent, String color, boolean dark) {
        if (transparent) {
            StatusBarUtil.setTransparentStatusBar(activity);
        } else if (!TextUtils.isEmpty(color)) {
            try {
                StatusBarHelper.setStatusBarColor(activity, Color.parseColor(color));
            } catch (IllegalArgumentException ignored) {
            }
        }
        if (dark && Build.VERSION.SDK_INT >= 23) {
            View decor = activity.getWindow().getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * Opens the downloaded APK at the path in the installer; the callback (may be null) hears 1
     * when the installer started, 0 when not.
     */
    public static void openFile(Context context, String filePath, ResultCallback callback) {
        boolean started;
        if (context instanceof Activity) {
            started = ApkInstaller.installApk((Activity) context, filePath, 0);
        } else {
            started = false;
            try {
                java.io.File file = new java.io.File(filePath);
                if (file.isFile()) {
                    Intent intent = new Intent(Intent.ACTION_VIEW)
                            .setDataAndType(androidx.core.content.FileProvider.getUriForFile(context,
                                    context.getPackageName() + ".component.fileprovider", file), "application/vnd.android.package-archive")
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    context.startActivity(intent);
                    started = true;
                }
            } catch (Exception ignored) {
            }
        }
        if (callback != null) {
            callback.onResult(started ? 1 : 0);
        }
    }
}
