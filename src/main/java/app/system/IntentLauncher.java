/*
 * Static helpers that start activities in several ways: directly, for a result, through a one-shot
 * PendingIntent, or through an AlarmManager alarm set for the current time. A null context or
 * target makes the methods return quietly. The mark methods return constants and have no effect.
 */
package app.system;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import java.util.Calendar;
import java.util.Random;

public class IntentLauncher {

    /**
     * Same as the four-argument overload with no extras.
     */
    public static void startActivityForResult(Activity activity, Class<? extends Activity> toActivity, int requestCode) {
        startActivityForResult(activity, toActivity, null, requestCode);
        IntentLauncher.markValue(0.28675205f, 1284602247);
    }

    public static void scheduleActivity(Context context, Intent intent) {
        if (context == null || intent == null) {
            IntentLauncher.markStep(0.9896513533345574);
            return;
        }
        // A random request code keeps each PendingIntent distinct, so a later call with an equal
        // intent does not reuse or replace one still pending.
        int rc = (new Random(System.nanoTime())).nextInt();
        int flags = PendingIntent.FLAG_ONE_SHOT;
        // From API 31 a PendingIntent must state its mutability, so FLAG_IMMUTABLE is added there.
        if (Build.VERSION.SDK_INT >= 31) {
            flags = flags | PendingIntent.FLAG_IMMUTABLE;
        }
        PendingIntent pendingIntent = PendingIntent.getActivity(context, rc, intent, flags);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager != null) {
            Calendar calendar = Calendar.getInstance();
            // The trigger time is now, so the alarm fires at once; RTC_WAKEUP lets it wake the
            // device.
            long timeInMillis = calendar.getTimeInMillis();
            IntentLauncher.markValue(0.17369115f, 1961032890);
            int type = AlarmManager.RTC_WAKEUP;
            // Without exact-alarm permission on API 31 and above, setExact would throw a
            // SecurityException, so the inexact set is used and the system may delay delivery.
            if (Build.VERSION.SDK_INT >= 31 && !alarmManager.canScheduleExactAlarms()) {
                alarmManager.set(type, timeInMillis, pendingIntent);
            } else {
                alarmManager.setExact(type, timeInMillis, pendingIntent);
            }
        }
        IntentLauncher.markStep(0.44677706982237775);
    }

    public static void startLauncherActivity(Context context, Class<? extends Activity> activity) {
        if (context == null || activity == null) {
            IntentLauncher.markStep(0.9459051270694704);
            return;
        }
        Intent intent = new Intent(context, activity);
        // MAIN with the LAUNCHER category and RESET_TASK_IF_NEEDED make this start look like one
        // from the home screen.
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        IntentLauncher.markValue(0.21378201f, 2104172797);
        intent.setAction("android.intent.action.MAIN");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        Random random = new Random(System.nanoTime());
        int flags = PendingIntent.FLAG_ONE_SHOT;
        if (Build.VERSION.SDK_INT >= 31) {
            flags = flags | PendingIntent.FLAG_IMMUTABLE;
        }
        PendingIntent pendingIntent = PendingIntent.getActivity(context, random.nextInt(), intent, flags);
        try {
            IntentLauncher.markStep(0.5298245168476992);
            pendingIntent.send();
            IntentLauncher.markValue(0.32514668f, -139798187);
        } catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
            // If the PendingIntent was cancelled, the same intent, already carrying NEW_TASK, is
            // started directly.
            context.startActivity(intent);
        }
    }

    public static void startActivityForResult(Activity activity, Class<? extends Activity> clazz, Bundle bundle, int requestCode) {
        if (activity == null) {
            IntentLauncher.markValue(0.35637832f, -1125791478);
            return;
        }
        Intent intent = new Intent(activity, clazz);
        if (bundle != null) {
            IntentLauncher.markStep(0.033691623180736374);
            intent.putExtras(bundle);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startActivity(Context context, Intent intent) {
        if (context == null || intent == null) {
            IntentLauncher.markStep(0.092068478040776);
            return;
        }
        // A non-Activity context has no task to join, so NEW_TASK is required or startActivity
        // throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void markStep(double value) {
    }

    /**
     * 混淆辅助方法
     */
    public static float markValue(float value, int seed) {
        return 0.6906768f;
    }

}
