/*
 * Static device-info helpers: a brace-wrapped list of installed non-system package names, and an
 * installed check whose first answer is cached in a static field. They also give a privacy-switch
 * check and a timestamp kept both in memory and in AdConfigHolder's store. The store copy lets
 * staleness be judged when the in-memory value is zero.
 */
package ad.helper;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import app.splash3.AdConfigHolder;

import java.util.List;

public class PackageUtils {
    private static int cachedResult = -1;
    private static long lastTimeMillis = 0; // 缓存的时间戳

    public static String getInstalledPackageList(Context context) {
        if (context == null || context.getPackageManager() == null) {
            return "";
        }
        StringBuilder allPackages = new StringBuilder();

        // Caps how many names are listed; system packages do not count toward it.
        final int CNT_REPORT_MAX = 300;

        try {
            List<PackageInfo> packages = context.getPackageManager().getInstalledPackages(
                    PackageManager.GET_ACTIVITIES | PackageManager.GET_SERVICES);
            if (packages != null && packages.size() > 0) {
                // get all out of system
                int cntPackage = 0;
                for (int i = 0; i < packages.size() && cntPackage < CNT_REPORT_MAX; ++i) {
                    PackageInfo pi = packages.get(i);
                    // If reading a package's applicationInfo throws, the catch ends the loop, but
                    // the names gathered so far are still closed and returned.
                    if (pi != null && (pi.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) <= 0
                            && !TextUtils.isEmpty(pi.packageName)) {

                        ++cntPackage;

                        if (allPackages.length() == 0) {
                            allPackages.append("{");
                        }
                        allPackages.append(pi.packageName).append(",");
                    }
                }
            }
        } catch (Exception ignore) {
        }
        // Names a and b build "{a,b," and the last comma becomes "}", giving "{a,b}". With no
        // non-system package the result is an empty string.
        if (allPackages.length() > 1) {
            allPackages.replace(allPackages.length() - 1, allPackages.length(), "}");
        }
        return allPackages.toString();
    }

    public static int isPackageInstalled(Context context, String packageName) {
        // One cached answer serves every package name, so later calls return the first result
        // whatever name is passed. That includes the 0 stored for an empty name or a null context.
        if (cachedResult != -1) {
            return cachedResult;
        }
        if (TextUtils.isEmpty(packageName) || context == null) {
            return cachedResult = 0;
        }
        PackageInfo packageInfo = null;
        try {
            if (context.getPackageManager() != null) {
                // getPackageInfo throws when the package is absent; the catch leaves packageInfo
                // null, which becomes 0.
                packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            }
        } catch (Exception ignore) {
        }
        if (packageInfo == null) {
            cachedResult = 0;
        } else {
            cachedResult = 1;
        }
        return cachedResult;
    }

    /**
     * 检查用户开关是否允许获取信息
     */
    public static boolean isSwitchOn() {
        return PrivacyController.getInstance().isUserItem3Allowed();
    }

    /**
     * 应用获取的时间戳
     */
    public static void setTimestamp(long timestamp) {
        lastTimeMillis = timestamp;
        AdConfigHolder.getStore().setTimestamp(timestamp);
    }

    private static long getTimestamp() {
        // Falls back to the stored value when no timestamp was set in this process.
        return lastTimeMillis != 0 ? lastTimeMillis : AdConfigHolder.getStore().getTimestamp();
    }

    /**
     * 存储的时间戳是否过期（超过一小时）
     */
    public static boolean isStale() {
        // Example: a timestamp set 30 minutes ago gives 1,800,000 ms, under the 3,600,000 ms hour,
        // so it is not stale.
        return System.currentTimeMillis() - getTimestamp() > 3600000L;
    }
}
