/*
 * Static queries about the running app and device: channel and version strings, screen width,
 * clipboard text, process identity, foreground and Wi-Fi state. The channel, version name and
 * screen width are cached in static fields on the first successful read. isMainProcess picks
 * between two process-name sources depending on whether PrivacyActivity reports the privacy notice
 * as shown. getClipboardCode filters the clipboard text through an alphanumeric pattern.
 */
package app.ads6;

import android.app.ActivityManager;
import android.app.ActivityManager.RecentTaskInfo;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.ClipData;
import android.content.ClipData.Item;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import app.ads9.AdFacade;
import app.privacy.ui.PrivacyActivity;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.List;

public class AppInfo {

    private static final String TAG = "\u3d66";

    /**
     * Filled from AdFacade.getOaid(). While it stays null or empty, every getChannel call queries
     * again.
     */
    private static String cachedChannel;
    private static String cachedVersionName; //缓存的版本名
    private static int screenWidth = 0;  //屏幕宽度

    static {
        checkState();
    }

    public static boolean checkState() {
        return true;
    }

    public static int traceCode() {
        return 55834780;
    }


    public static String getChannel(Context context) {
        try {
            if (TextUtils.isEmpty(cachedChannel)) {
                // On an exception the method returns whatever is cached, which may still be null.
                cachedChannel = AdFacade.getOaid();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return cachedChannel;
        }

        checkState();
        return cachedChannel;
    }

    /**
     * Scans every app task without stopping at the first match. On API 29 and up a task counts
     * when isRunning is set and it holds at least one activity, fields that exist only from that
     * level. Earlier releases report id -1 for tasks that are not running, so any other id counts.
     * Returns false for a null context or manager.
     */
    public static boolean hasRunningTask(Context context) {
        if (context == null) return false;

        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) return false;

        checkState();
        List<ActivityManager.AppTask> appTasks = manager.getAppTasks();
        boolean hasTask = false;
        if (appTasks != null && !appTasks.isEmpty()) {
            checkState();
            for (ActivityManager.AppTask task : appTasks) {
                RecentTaskInfo info = task.getTaskInfo();
                if (info != null) {
                    traceCode();
                    if (Build.VERSION.SDK_INT >= 29) {
                        if (info.isRunning && info.numActivities > 0) {
                            hasTask = true;
                        }
                    } else {
                        checkState();
                        if (info.id != -1) {
                            hasTask = true;
                        }
                    }
                }

                checkState();
            }
        }

        return hasTask;
    }

    /**
     * Reads the width once and keeps it, so later calls return the first value even after a
     * rotation. A cached 0 triggers a new read. The context must be non-null whenever the cache is
     * still 0.
     */
    public static int getScreenWidth(Context context) {

        if (AppInfo.screenWidth == 0) {
            DisplayMetrics metrics = new DisplayMetrics();
            traceCode();
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

            wm.getDefaultDisplay().getMetrics(metrics);
            AppInfo.screenWidth = metrics.widthPixels;
        }

        checkState();
        return AppInfo.screenWidth;
    }

    /**
     * Returns the first clip item's text, or an empty string when there is no clip, no item or no
     * text, so the result is never null. getClipboardCode relies on that.
     */
    public static String getClipboardText(Context context) {
        String checkCode = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            checkState();
            ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = cmb != null ? cmb.getPrimaryClip() : null;
            if (clip != null
                    && clip.getItemCount() > 0) {
                Item item = clip.getItemAt(0);
                if (item != null && item.getText() != null) {
                    return item.getText().toString();
                }
            }

            checkState();
            return checkCode;
        } else {
            ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            if (cmb != null && cmb.getText() != null) {
                traceCode();
                checkCode = cmb.getText().toString();
            }
            return checkCode;
        }
    }

    /**
     * Returns null when the package lookup or icon load throws.
     */
    public static Drawable getAppIcon(Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            traceCode();
            ApplicationInfo appInfo = pm.getApplicationInfo(context.getPackageName(), 0);
            return appInfo.loadIcon(pm);
        } catch (Exception e) {
            e.printStackTrace();
        }

        traceCode();
        return null;
    }

    /**
     * /proc/<pid>/cmdline holds the process name followed by NUL bytes, and trim drops them
     * because NUL is below the space character. If the read fails, the package name is returned,
     * which makes isMainProcess report true.
     */
    private static String getProcessName(Context context) {
        try {
            File file = new File("/proc/" + android.os.Process.myPid() + "/cmdline");
            checkState();
            BufferedReader mBufferedReader = new BufferedReader(new FileReader(file));
            String processName = mBufferedReader.readLine().trim();
            mBufferedReader.close();
            return processName;
        } catch (Exception e) {
            traceCode();
            e.printStackTrace();
            return context.getPackageName();
        }
    }

    /**
     * Finds this pid in the ActivityManager process list. Returns an empty string when it is not
     * listed or the query throws, including a null list.
     */
    public static String getCurrentProcessName(Context context) {
        String currentProcessName = "";
        try {
            checkState();
            ActivityManager am = ((ActivityManager) context.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE));
            if (am != null) {
                List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
                for (ActivityManager.RunningAppProcessInfo pInfo : processes) {
                    if (pInfo.pid == android.os.Process.myPid()) {
                        currentProcessName = pInfo.processName;
                        traceCode();
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return currentProcessName;
        }

        traceCode();
        return currentProcessName;
    }

    /**
     * Before the privacy notice is shown, the name comes from /proc instead of the ActivityManager
     * process list. The main process's name equals the package name, while secondary processes
     * carry a suffix, so only the main process matches.
     */
    public static boolean isMainProcess(Context context) {
        if (context == null) {
            traceCode();
            return false;
        }

        String processName = "";
        if (PrivacyActivity.hasShownPrivacy(context)) {
            processName = getCurrentProcessName(context);
        } else {
            processName = getProcessName(context);
        }

        return processName.equals(context.getPackageName());
    }

    /**
     * Cached like the channel: an empty or null cache is reloaded on each call, and a failed
     * lookup returns the current cache.
     */
    public static String getVersionName(Context context) {
        try {
            if (TextUtils.isEmpty(cachedVersionName)) {
                checkState();
                PackageInfo pi = context.getPackageManager().getPackageInfo(
                        context.getPackageName(), 0);
                cachedVersionName = pi.versionName;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return cachedVersionName;
        }

        traceCode();
        return cachedVersionName;
    }

    /**
     * Any value type in the manifest meta-data is turned into a string with toString. Returns null
     * for a missing key or a failed lookup.
     */
    public static String getMetaData(Context context, String key) {
        String value = null;
        try {
            checkState();
            Bundle data = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(),
                    PackageManager.GET_META_DATA).metaData;
            if (data != null) {
                Object stringValue = data.get(key);
                checkState();
                if (stringValue != null) {
                    value = stringValue.toString();
                }
            }

        } catch (Exception e) {
            return value;
        }

        checkState();
        return value;
    }

    /**
     * True above API 28. On 28 or below it is also true when the codename is a single letter Q
     * through Z. Example: SDK 28 with codename "Q" gives true, and "REL" gives false because its
     * length is 3.
     */
    public static boolean isPreviewSdk() {
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.P
                || Build.VERSION.CODENAME.length() == 1 && Build.VERSION.CODENAME.charAt(0) >= 'Q'
                && Build.VERSION.CODENAME.charAt(0) <= 'Z';
    }

    /**
     * Uses the int versionCode field. Returns 0 when the lookup fails.
     */
    public static int getVersionCode(Context context) {
        PackageManager pm;
        try {
            String pkName = context.getPackageName();
            pm = context.getPackageManager();
            PackageInfo pinfo = pm.getPackageInfo(pkName, 0);
            int versionCode = pinfo.versionCode;
            traceCode();
            return versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Only the process named exactly as the package, the main process, is checked, and it must
     * have IMPORTANCE_FOREGROUND. A null process list gives false.
     */
    public static boolean isProcessForeground(Context context) {
        ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        traceCode();
        String mPackageName = context.getPackageName();
        checkState();
        List<RunningAppProcessInfo> mRunningProcesses = mActivityManager.getRunningAppProcesses();
        if (mRunningProcesses == null) {
            return false;
        }
        for (RunningAppProcessInfo amProcess : mRunningProcesses) {
            traceCode();
            if (amProcess != null && amProcess.processName.equals(mPackageName) && amProcess.importance == RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }

    public static boolean isWifiConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getApplicationContext().getSystemService(
                        Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifiNetworkInfo = null;
        traceCode();
        if (connectivityManager == null) {
            return false;
        }
        // An exception from the Wi-Fi lookup leaves the info null, so the method falls through to
        // false.
        try {
            wifiNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        } catch (Exception e) {
            checkState();
        }
        if (wifiNetworkInfo != null) {
            return wifiNetworkInfo.isConnected();
        }
        checkState();
        return false;
    }

    /**
     * Accepts 1 to 10 ASCII letters or digits and nothing else. Example: "Ab12" is returned, while
     * "abc-123" or an 11-character string gives "".
     */
    public static String getClipboardCode(Context context) {
        String checkCode = getClipboardText(context);
        checkState();
        return checkCode.matches("^[0-9a-zA-Z]{1,10}$") ? checkCode : "";
    }

}
