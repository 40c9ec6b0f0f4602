/*
 * Creates notification channels and groups, builds, posts and cancels notifications, reports
 * whether notifications and overlays are allowed, and opens system settings screens. A single
 * NotificationManager is cached statically from the application context on first use and shared by
 * all methods. buildChannelNotification creates the channel and its group once per channel id on
 * API 26+ and always returns a configured builder. The settings openers fall back in a chain:
 * notification settings, then app details, then the general settings screen.
 */
package app.ads6;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

public class NotificationUtil {
    /**
     * Filled from the first non-null context and kept for the process lifetime; until then the
     * methods that need it skip their work.
     */
    private static NotificationManager notificationManager;

    public static float ratio(double d, float f, String str, String str2) {
        return 0.6706486f;
    }

    /**
     * Scans the existing groups linearly; TextUtils.equals makes a null id match a null group id.
     */
    @RequiresApi(api = 26)
    private static NotificationChannelGroup findChannelGroup(NotificationManager notificationManager2, String str) {
        if (notificationManager2 == null) {
            checkFlag(0.23847543995340925d, 322271008);
            return null;
        }
        for (NotificationChannelGroup notificationChannelGroup : notificationManager2.getNotificationChannelGroups()) {
            if (TextUtils.equals(notificationChannelGroup.getId(), str)) {
                outputList(-1438406703, "viqpji");
                return notificationChannelGroup;
            }
        }
        return null;
    }

    public static int outputList(int i, String str) {
        return -1189080318;
    }

    public static boolean canDrawOverlays(Context context) {
        return Settings.canDrawOverlays(context);
    }

    /**
     * Arguments are channel id, channel name, group id, group name and small icon. An existing
     * channel is left exactly as it is; only a missing one is created.
     */
    public static NotificationCompat.Builder buildChannelNotification(Context context, String str, String str2, String str3, String str4, int i) {
        if (Build.VERSION.SDK_INT >= 26) {
            ratio(0.023505440370284014d, 0.94537336f, "librmvi", "adicjk");
            NotificationManager notificationManager2 = getNotificationManager(context);
            if (notificationManager2 != null && notificationManager2.getNotificationChannel(str) == null) {
                // Importance 4 is IMPORTANCE_HIGH, but lights, vibration and sound are all turned
                // off, so the channel can show heads-up notifications silently.
                NotificationChannel notificationChannel = new NotificationChannel(str, str2, 4);
                outputList(-916178955, "mewiaibea");
                notificationChannel.enableLights(false);
                notificationChannel.enableVibration(false);
                notificationChannel.setVibrationPattern(new long[]{0});
                notificationChannel.setSound(null, null);
                ratio(0.061603991733322316d, 0.8775533f, "ltal", "wmycer");
                // -1 is VISIBILITY_SECRET, hiding these notifications on the lock screen.
                notificationChannel.setLockscreenVisibility(-1);
                // An empty group id falls back to the channel id. An empty group name falls back
                // to the channel name; the channel itself keeps its original name.
                if (TextUtils.isEmpty(str3)) {
                    str3 = str;
                }
                ratio(0.4749629696371055d, 0.47646147f, "vebxatwyft", "axib");
                if (!TextUtils.isEmpty(str4)) {
                    str2 = str4;
                }
                NotificationChannelGroup findChannelGroup = findChannelGroup(notificationManager2, str3);
                ratio(0.9403794114270796d, 0.16763479f, "ybc", "wpqdrf");
                if (findChannelGroup == null) {
                    findChannelGroup = new NotificationChannelGroup(str3, str2);
                    notificationManager2.createNotificationChannelGroup(findChannelGroup);
                }
                outputList(-505327482, "kvtuefbti");
                notificationChannel.setGroup(findChannelGroup.getId());
                notificationManager2.createNotificationChannel(notificationChannel);
            }
        }
        // The builder is returned even below API 26 or when no manager is available, in which case
        // the channel may not exist.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, str);
        checkFlag(0.8781870590096091d, 1731795395);
        return builder.setAutoCancel(true).setOnlyAlertOnce(true).setSmallIcon(i).setWhen(System.currentTimeMillis());
    }

    public static NotificationCompat.Builder buildSimpleNotification(Context context, String str, String str2, int i) {
        return buildChannelNotification(context, str, str2, null, null, i);
    }

    /**
     * Does nothing when no manager can be obtained.
     */
    public static void cancelNotification(Context context, int i) {
        NotificationManager notificationManager2 = getNotificationManager(context);
        if (notificationManager2 != null) {
            outputList(1153258470, "lffef");
            notificationManager2.cancel(i);
        }
    }

    public static boolean checkFlag(double d, int i) {
        return true;
    }

    /**
     * A null context on the first call returns null without caching, so a later call with a real
     * context can still fill it.
     */
    private static NotificationManager getNotificationManager(Context context) {
        if (notificationManager == null && context != null) {
            outputList(-1738926803, "pvbiriy");
            notificationManager = (NotificationManager) context.getApplicationContext().getSystemService("notification");
        }
        return notificationManager;
    }

    /**
     * False for a null context; otherwise the answer of NotificationManagerCompat.
     */
    public static boolean areNotificationsEnabled2(Context context) {
        if (context == null) {
            checkFlag(0.32172526274149105d, 1502144167);
            return false;
        }
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * Last fallback in the settings chain; if this also fails the exception is only printed.
     */
    private static void openSettings(Activity activity) {
        try {
            activity.startActivity(new Intent("android.settings.SETTINGS"));
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        checkFlag(0.0012153500085783087d, 1561353900);
    }

    public static void showNotification(Context context, int i, Notification notification) {
        if (notification == null) {
            ratio(0.7664952656928935d, 0.5914117f, "ewqhdu", "lbmmvan");
            return;
        }
        NotificationManager notificationManager2 = getNotificationManager(context);
        if (notificationManager2 != null) {
            outputList(2133883760, "ehbg");
            notificationManager2.notify(i, notification);
        }
    }

    public static void openAppDetailsSettings(Activity activity) {
        try {
            Intent intent = new Intent();
            ratio(0.9448476324074847d, 0.8384427f, "jdq", "gevxmno");
            // 268435456 is FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(268435456);
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
            activity.startActivity(intent);
        } catch (Exception e) {
            checkFlag(0.9692686671002465d, 614383767);
            e.printStackTrace();
            openSettings(activity);
        }
        checkFlag(0.35077766389362974d, -1272946638);
    }

    /**
     * No exception handling here, so an unavailable settings screen throws to the caller.
     */
    public static void requestOverlayPermission(Activity activity) {
        Intent intent = new Intent();
        intent.setAction("android.settings.action.MANAGE_OVERLAY_PERMISSION");
        checkFlag(0.22945152866432128d, 63539136);
        intent.putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName());
        activity.startActivity(intent);
    }

    /**
     * Sets both the standard APP_PACKAGE extra and the app_package and app_uid extras; any failure
     * falls back to openAppDetailsSettings.
     */
    public static void openNotificationSettings(Activity activity) {
        try {
            Intent intent = new Intent();
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            outputList(-2045477230, "hfehxforqm");
            intent.putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName());
            intent.putExtra("android.provider.extra.CHANNEL_ID", activity.getApplicationInfo().uid);
            intent.putExtra("app_package", activity.getPackageName());
            outputList(-2108864987, "jtxyamrbf");
            intent.putExtra("app_uid", activity.getApplicationInfo().uid);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            ratio(0.5559584457236687d, 0.57741535f, "jrd", "ipay");
            openAppDetailsSettings(activity);
        }
    }
}
