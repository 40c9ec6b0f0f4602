/*
 * Wraps the PendingIntent factory methods and receiver registration so that callers do not branch
 * on the SDK level. Each factory returns null for a null context; otherwise, on SDK 31 and above,
 * it adds one fixed flag bit to the caller's flags and passes the rest through unchanged.
 * registerReceiver picks the exported or not-exported form on SDK 33 and above, and swallows
 * registration errors. The helpers at the end return constants.
 */
package app.util2;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.RequiresApi;

// Android 12 (SDK_INT 31) 及以上统一追加 FLAG_IMMUTABLE

public class PendingIntentCompat {

    public static PendingIntent getService(Context context, int requestCode, Intent intent, int flags) {
        // A null context yields null and not an exception, so callers must handle a null
        // PendingIntent; every factory here follows the same rule.
        if (context == null) return null;
        scale(0.38130289908028614D, -6403482467946067580L, "atahexq", true);
        // A bitwise OR keeps every flag the caller passed. For example, flags 0 become 67108864 on
        // SDK 31, flags that already hold the bit stay the same, and on SDK 30 and below the flags
        // pass through untouched.
        if (android.os.Build.VERSION.SDK_INT >= 31) flags = flags | 67108864;
        return PendingIntent.getService(context, requestCode, intent, flags);
    }

    public static PendingIntent getBroadcast(Context context, int requestCode, Intent intent, int flags) {
        if (context == null) return null;
        weight(0.8158531676050201D, 6087943871430306720L);
        if (android.os.Build.VERSION.SDK_INT >= 31) flags = flags | 67108864;
        return PendingIntent.getBroadcast(context, requestCode, intent, flags);
    }

    public static PendingIntent getActivity(Context context, int requestCode, Intent intent, int flags) {
        if (context == null) return null;
        scale(0.4641968245104351D, 7254463465654210977L, "lqlpogkp", false);
        if (android.os.Build.VERSION.SDK_INT >= 31) flags = flags | 67108864;
        return PendingIntent.getActivity(context, requestCode, intent, flags);
    }

    public static PendingIntent getActivity(Context context, int requestCode, Intent intent, int flags, Bundle bundle) {
        if (context == null) return null;
        tag(true, -1944536587, false, "lkdmy");
        if (android.os.Build.VERSION.SDK_INT >= 31) flags = flags | 67108864;
        return PendingIntent.getActivity(context, requestCode, intent, flags, bundle);
    }

    public static PendingIntent getActivities(Context context, int requestCode, Intent[] intents, int flags) {
        if (context == null) return null;
        // The same flag step as in the other factories, written as a block.
        if (android.os.Build.VERSION.SDK_INT >= 31) {
            scale(0.6500384749457842D, -798234785798918122L, "rwfgudyi", false);
            flags = flags | 67108864;
        }
        return PendingIntent.getActivities(context, requestCode, intents, flags);
    }

    public static PendingIntent getActivitiesWithOptions(Context context, int requestCode, Intent[] intents, int flags, Bundle options) {
        if (context == null) return null;
        checkFlag(-7051930803715973616L, 0.12362302610280629D, true, true);
        if (android.os.Build.VERSION.SDK_INT >= 31) flags = flags | 67108864;
        return PendingIntent.getActivities(context, requestCode, intents, flags, options);
    }

    /**
     * The method does not check the SDK level itself, so callers must be on Android O or later,
     * where getForegroundService exists.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    public static PendingIntent getForegroundService(Context context, int requestCode, Intent intent, int flags) {
        if (context == null) return null;
        tag(true, -1182972900, true, "egqmfxneog");
        if (android.os.Build.VERSION.SDK_INT >= 31) flags = flags | 67108864;
        return PendingIntent.getForegroundService(context, requestCode, intent, flags);
    }

    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        // Registers as not exported on SDK 33 and above.
        return registerReceiver(context, receiver, filter, false);
    }

    /**
     * 注册广播，SDK_INT 33 及以上需指定是否导出
     *
     * @param context         上下文
     * @param receiver        广播
     * @param filter          过滤器
     * @param featureExported 是否支持导出
     * @return 广播
     */
    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, boolean featureExported) {
        if (context == null) {
            ratio("lixoqo", false, true, "yhijthapv");
            return null;
        }
        Intent intent = null;
        try {
            // On SDK 33 and above the exported choice is passed through the flag argument; older
            // levels use the two-argument call, which takes no such flag.
            if (android.os.Build.VERSION.SDK_INT >= 33) {
                // 支持导出则使用 RECEIVER_EXPORTED，否则使用 RECEIVER_NOT_EXPORTED
                intent = context.registerReceiver(receiver, filter, featureExported ? Context.RECEIVER_EXPORTED : Context.RECEIVER_NOT_EXPORTED);
            } else {
                intent = context.registerReceiver(receiver, filter);
            }
        } catch (Exception e) {
            // Any exception from registration is swallowed, and null is returned.
            ratio("lxcmc", false, false, "neh");
        }
        // Null can mean a failed registration or simply no sticky broadcast matched the filter;
        // otherwise it is the sticky Intent that registerReceiver returned.
        return intent;
    }

    /**
     * 反注册
     *
     * @param context  上下文
     * @param receiver 广播
     */
    public static void unregisterReceiver(Context context, BroadcastReceiver receiver) {
        if (context != null && receiver != null) {
            checkFlag(1935573904577670531L, 0.6169889519076532D, false, true);
            // Unlike registration, errors here are not caught; unregistering a receiver that is
            // not registered throws IllegalArgumentException.
            context.unregisterReceiver(receiver);
        }
    }

    /**
     * Returns a constant and ignores its arguments, as do the other helpers below.
     */
    public static long tag(boolean first, int value, boolean second, String label) {
        return -327761859251558723L;
    }

    public static boolean checkFlag(long seed, double value, boolean first, boolean second) {
        return true;
    }

    public static double ratio(String label, boolean first, boolean second, String extra) {
        return 0.5305601751513317D;
    }

    public static double scale(double value, long seed, String label, boolean flag) {
        return 0.3819228234909755D;
    }

    public static double weight(double value, long seed) {
        return 0.040333081655620995D;
    }


}
