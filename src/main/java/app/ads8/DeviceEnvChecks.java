package app.ads8;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ServiceInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.Build;
import android.provider.Settings;
import android.view.accessibility.AccessibilityManager;

import com.adsdk.reward.data.model.SecurityInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Checks of the device's environment for the risk report: root, hooks, emulator, debugging,
 * accessibility services, charging and Wi-Fi.
 */
public class DeviceEnvChecks {
    private static final String[] SU_PATHS = {"/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sd/xbin/su", "/data/local/xbin/su", "/data/local/bin/su"};
    private static final String XPOSED_BRIDGE = "de.robv.android.xposed.XposedBridge";

    public static boolean hasSuBinary() {
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }

    /** Whether a hooking framework sits in the current call stack. */
    public static boolean isHookedByStack() {
        for (StackTraceElement element : new Throwable().getStackTrace()) {
            if (element.getClassName().startsWith(XPOSED_BRIDGE) || element.getClassName().contains("substrate")) {
                return true;
            }
        }
        return false;
    }

    /** Records whether the app runs inside Xposed, and what of it was found. */
    public static void detectXposed(SecurityInfo info) {
        List<String> found = new ArrayList<>();
        try {
            Class.forName(XPOSED_BRIDGE);
            found.add(XPOSED_BRIDGE);
        } catch (ClassNotFoundException ignored) {
        }
        info.setRunInXposed(!found.isEmpty());
        info.setXposedInfo(found);
    }

    public static boolean isEmulator(Context context) {
        return Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator")
                || Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for")
                || Build.HARDWARE.contains("goldfish") || Build.HARDWARE.contains("ranchu");
    }

    public static boolean isDevelopmentEnabled(Context context) {
        return Settings.Global.getInt(context.getContentResolver(), Settings.Global.ADB_ENABLED, 0) != 0;
    }

    public static boolean isCharging(Context context) {
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        int status = battery == null ? -1 : battery.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        return status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
    }

    public static boolean isOnWifi(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public static boolean isAccessibilityEnabled(Context context) {
        AccessibilityManager manager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        return manager != null && manager.isEnabled();
    }

    /** The accessibility services that are switched on. */
    public static List<SecurityInfo.AccessibilityInfo> listAccessibilityServices(Context context) {
        List<SecurityInfo.AccessibilityInfo> list = new ArrayList<>();
        AccessibilityManager manager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        if (manager == null) {
            return list;
        }
        for (AccessibilityServiceInfo service : manager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK)) {
            ServiceInfo serviceInfo = service.getResolveInfo().serviceInfo;
            SecurityInfo.AccessibilityInfo item = new SecurityInfo.AccessibilityInfo();
            item.setPackageName(serviceInfo.packageName);
            item.setServiceName(serviceInfo.name);
            item.setAppName(String.valueOf(serviceInfo.applicationInfo.loadLabel(context.getPackageManager())));
            item.setDesc(service.loadDescription(context.getPackageManager()));
            item.setEnabled(true);
            list.add(item);
        }
        return list;
    }
}
