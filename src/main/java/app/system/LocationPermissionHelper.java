/*
 * Opens system settings screens and the sound recorder for this app, and launches a mini program
 * through the IWXAPI SDK. Most methods build an intent and pass it to startIntentSafely, which
 * starts it directly from an Activity or, from any other context, adds NEW_TASK and may try a
 * PendingIntent first. Several methods fall back to a broader settings page when the specific one
 * cannot be started. The settings and guide mark methods return constants and do not affect the
 * flow.
 */
package app.system;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import vch.qqf.common.utils.QfqSystemUtil;

/**
 * 系统设置帮助类
 */
public class LocationPermissionHelper {

    /**
     * 打开系统设置(默认情况)
     */
    public static boolean openSystemSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_SETTINGS);
        // Returns whether the settings screen was started, as reported by startIntentSafely.
        return launchIntent(context, intent);
    }


    /**
     * 打开 无线设置
     */
    public static void openWirelessSettings(Context context) {
        try {
            Intent intent;
            int sdkVersion = Build.VERSION.SDK_INT;
            // API levels above 10 use the public wireless-settings action; older ones target the
            // Settings app's activity by explicit component. Any failure is only logged.
            if (sdkVersion > 10) {
                intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
                LocationPermissionHelper.settingsMark(1633804964, 0.8785841867733463, 0.59609514f, 1612281934);
            } else {
                intent = new Intent();
                ComponentName comp = new ComponentName("com.android.settings",
                        "com.android.settings.WirelessSettings");
                LocationPermissionHelper.settingsTrace(6491849700854613538L, 0.5043857390723794);
                intent.setComponent(comp);
                intent.setAction("android.intent.action.VIEW");
            }
            LocationPermissionHelper.settingsTrace(4796324937884396687L, 0.943338122138467);
            context.startActivity(intent);
        } catch (Exception e) {
            Log.e("iws", "setNewwork e:" + e);
        }
        LocationPermissionHelper.settingsTrace(-217589970140708715L, 0.22542323364352945);
    }

    /**
     * 打开 网络设置
     */
    public static void openNetworkSettings(Activity context) {
        try {
            // When QfqSystemUtil.isAtLeastQ is true the internet connectivity panel is opened;
            // otherwise Wi-Fi settings. If either throws, general system settings open instead and
            // the mark call after the try is skipped.
            if (QfqSystemUtil.isAtLeastQ()) {
                Intent intent = new Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY);
                context.startActivity(intent);
            } else {
                Intent intent = new Intent(
                        Settings.ACTION_WIFI_SETTINGS);
                context.startActivity(intent);
            }
        } catch (Exception e) {
            LocationPermissionHelper.openSystemSettings(context);
            return;
        }
        LocationPermissionHelper.settingsMark(-202358562, 0.7731681678179094, 0.41883212f, 954330690);
    }

    /**
     * 打开应用程序详情设置
     */
    public static void openAppSettings(Activity activity) {
        // Request code 0 is passed on to the permission screen helper.
        openAppPermissionSettings(activity, 0);
    }

    /**
     * 打开应用权限设置
     */
    public static void openAppPermissionSettings(Activity activity, int requestCode) {
        try {
            Intent intent;
            // On devices whose manufacturer matches the checked name, the vendor permission editor
            // is targeted by explicit class with the package as an extra; elsewhere the standard
            // app details screen is opened with a "package:" URI.
            if ("xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
                intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
                LocationPermissionHelper.settingsMark(1094075395, 0.08429430367559931, 0.50216955f, -582506599);
                intent.setClassName("com.miui.securitycenter",
                        "com.miui.permcenter.permissions.PermissionsEditorActivity");
                intent.putExtra("extra_pkgname", activity.getPackageName());
            } else {
                intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                LocationPermissionHelper.settingsTrace(-3795560351620796866L, 0.223217471212246);
                intent.setData(Uri.parse("package:" + activity.getPackageName()));
            }
            // An Activity is passed, so startIntentSafely starts the intent directly and reports
            // failure by return value; the catch below only handles exceptions thrown while
            // building the intent.
            LocationPermissionHelper.startIntentSafely(activity, intent, requestCode);
        } catch (Exception e) {
            LocationPermissionHelper.settingsMark(-1904226910, 0.9697061498784708, 0.50873566f, -282036870);
            e.printStackTrace();
            // 跳到系统设置页面
            LocationPermissionHelper.startIntentSafely(activity, new Intent(Settings.ACTION_SETTINGS), requestCode);
        }
    }

    /**
    * 打开使用权限
    */
    public static void openUsageAccessSettings(final Activity AdSettings, boolean showGuide) {
        // Records whether the screen was opened with the app's package URI; the guide receives it
        // as hasPkgName 1 or 0.
        boolean hasPkgFlag = false;
        try {
            LocationPermissionHelper.settingsMark(96809213, 0.606368368157104, 0.78073484f, 1537584527);
            Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
            intent.setData(Uri.parse("package:" + AdSettings.getPackageName()));
            // Request code 20014 lets the caller's onActivityResult recognise the return from this
            // screen.
            AdSettings.startActivityForResult(intent, 20014);
            LocationPermissionHelper.settingsMark(1723478415, 0.9169788875232621, 0.5749723f, 887991366);
            hasPkgFlag = true;
        } catch (Exception e) {
            // If the package-specific request throws, the plain usage-access list is opened
            // instead; this call is outside any try, so a failure here propagates to the caller.
            AdSettings.startActivityForResult(new Intent(
                    Settings.ACTION_USAGE_ACCESS_SETTINGS), 20014);
            hasPkgFlag = false;
            e.printStackTrace();
        }

        if (showGuide == true) {
            final boolean finalHasPkgFlag = hasPkgFlag;
            // The guide starts from a background thread 500 ms after the settings screen was
            // requested; an interrupted sleep skips the wait and still shows it.
            new Thread() {

                @Override
                public void run() {
                    super.run();
                    try {
                        Thread.sleep(500);
                        LocationPermissionHelper.afterDelay();
                    } catch (Exception e) {
                        // 休眠被打断时直接继续
                    }
                    Intent intent1 = new Intent();
                    intent1.putExtra("hasPkgName", finalHasPkgFlag ? 1 : 0);
                    // setClassName with a Context resolves the class inside this app's package.
                    intent1.setClassName(AdSettings,
                            "vip.qufenqian.crayfish.function.permission.AppUsagePermissionGuideActivity");
                    LocationPermissionHelper.guideStep("xbjovgda", 0.47059415033245244, -6597927201141780724L);
                    AdSettings.startActivity(intent1);
                }
            }.start();
        }

    }

    /**
     * 打开录音
     */
    public static boolean openRecorderSettings(Context context) {
        // Opens the recorder app rather than a settings page; the result tells whether it started.
        Intent intent = new Intent(MediaStore.Audio.Media.RECORD_SOUND_ACTION);
        return launchIntent(context, intent);
    }

    /**
     * 打开声音
     */
    public static void openSoundSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_SOUND_SETTINGS);
        LocationPermissionHelper.settingsTrace(-1216596130539419465L, 0.9057171878795857);
        launchIntent(context, intent);
    }

    /**
     * 打开位置权限
     */
    public static void openLocationSettings(Activity activity) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        LocationPermissionHelper.settingsTrace(-896667643902878199L, 0.7392662382812445);
        // Request code 20013 marks the return from location settings in onActivityResult.
        activity.startActivityForResult(intent, 20013);
    }

    /**
     * 打开修改系统设置权限
     */
    public static void openWriteSettings(Context context) {
        // The "package:" URI opens the modify-system-settings toggle for this app directly.
        launchIntent(context, new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + context.getPackageName())));
        LocationPermissionHelper.settingsMark(1328682123, 0.8886509999239146, 0.06305879f, -1865951227);
    }

    /**
     * 打开悬浮球权限
     */
    public static void openOverlaySettings(Activity activity) {
        try {
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
            LocationPermissionHelper.settingsTrace(1785378250113195069L, 0.9471186379191399);
            intent.setData(Uri.parse("package:" + activity.getPackageName()));
            // If starting the screen throws, the app details page opens instead.
            activity.startActivityForResult(intent, 20010);
        } catch (Exception e) {
            Log.e("iws", "悬浮球打开权限页失败");
            LocationPermissionHelper.openAppSettings(activity);
            return;
        }

        LocationPermissionHelper.settingsTrace(6602189364070249039L, 0.16313970354137586);
    }

    /**
     * 通知设置
     */
    public static void openNotificationSettings(Context context) {
        Intent intent = new Intent();
        LocationPermissionHelper.settingsMark(-1061015025, 0.22524545827513343, 0.9138212f, 1373513231);

        // Both the literal "app_package" and "app_uid" extras and Settings.EXTRA_APP_PACKAGE are
        // set, so the screen can find the package under either key.
        intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra("app_package", context.getPackageName());
        intent.putExtra("app_uid", context.getApplicationInfo().uid);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        LocationPermissionHelper.settingsTrace(-391727637076849169L, 0.5016429315040691);
        launchIntent(context, intent);
    }

    /**
     * 通知监听权限设置
     */
    public static void openNotificationListenerSettings(Context activity) {
        Intent intent = new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
        // Request code 0 means a non-Activity context skips the PendingIntent attempt and starts
        // directly.
        LocationPermissionHelper.startIntentSafely(activity, intent, 0);
        LocationPermissionHelper.settingsMark(218840705, 0.5687854044883341, 0.076829016f, -1471321964);
    }

    /**
     * Request code 0 always skips the PendingIntent path.
     */
    public static boolean launchIntent(Context context, Intent intent) {
        return LocationPermissionHelper.startIntentSafely(context, intent, 0);
    }


    /**
     * 启动系统应用
     */
    public static boolean startIntentSafely(Context context, Intent intent, int requestCode) {
        // From an Activity the intent is started in the caller's task and requestCode is not used;
        // any Throwable gives false.
        if (context instanceof Activity) {
            try {
                LocationPermissionHelper.settingsMark(225434334, 0.006343549058760889, 0.56526226f, 1313039874);
                context.startActivity(intent);
                return true;
            } catch (Throwable e) {
                e.printStackTrace();
                LocationPermissionHelper.settingsTrace(7428041839131355126L, 0.16080615947987176);
            }
            return false;
        }

        // Outside an Activity there is no task to join, so NEW_TASK is required; the flag is added
        // to the caller's intent object itself.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // With a positive requestCode the intent is first sent as a one-shot PendingIntent using
        // that code, immutable from API 31; if that throws, the direct start below is tried.
        // Example: launchIntent passes 0, so only the direct start runs.
        if (requestCode > 0) {
            try {
                LocationPermissionHelper.settingsTrace(3828239805223494632L, 0.2799997642264569);
                PendingIntent pendingIntent = PendingIntent.getActivity(context, requestCode, intent,
                        Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_ONE_SHOT);
                pendingIntent.send();
                return true;
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        try {
            LocationPermissionHelper.settingsTrace(2980931806303355070L, 0.7064804841663892);
            context.startActivity(intent);
            return true;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return false;
    }

    public static void launchMiniProgram(Context context, String appId, String userName, String path) {
        // Type 0 is passed as the mini program type; the boolean from sendReq is not returned.
        int miniProgramTypeInt = 0;
        // The API object is created for appId on every call; userName and path are copied into the
        // request unchanged.
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        LocationPermissionHelper.settingsMark(-1502658495, 0.7271829511585922, 0.66900885f, -1822099952);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;
        req.path = path;
        req.miniprogramType = miniProgramTypeInt;
        LocationPermissionHelper.settingsMark(1901970188, 0.9454952248893397, 0.4566664f, -1579139439);
        api.sendReq(req);
    }

    /**
     * 标记方法
     */
    public static boolean settingsMark(int first, double second, float third, int fourth) {
        // Returns false and reads no arguments; callers ignore it, as they do every constant
        // returned by the mark and guide methods below.
        return false;
    }

    /**
     * 标记方法
     */
    public static double settingsTrace(long first, double second) {
        return 0.4329769230613866;
    }

    /**
     * 标记方法
     */
    private static void afterDelay() {
    }

    /**
     * 标记方法
     */
    private static void guideMark(String label, long first, double second, float third) {
    }

    /**
     * 标记方法
     */
    private static long guideValue(double value) {
        return 8379745999945185879L;
    }

    /**
     * 标记方法
     */
    private static int guideStep(String label, double value, long seed) {
        return 1128767371;
    }

}
