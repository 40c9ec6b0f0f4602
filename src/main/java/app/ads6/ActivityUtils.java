/*
 * Static helpers for starting activities, a double-press exit and reading the app's top task.
 * startActivity and both startActivityForResult overloads build or adjust an Intent and hand it to
 * the platform. exitOnDoubleBack keeps the time of the last press in static state shared by every
 * caller. getTopComponent reads the first entry of the app's own task list.
 */
package app.ads6;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.List;

public class ActivityUtils {

    /**
     * Time in milliseconds of the last press that showed the exit hint. It starts at 0, so the
     * first press always shows the hint.
     */
    private static long lastExitTime = 0;

    /**
     * Does nothing when either argument is null.
     */
    public static void startActivity(Context context, Intent intent) {
        if (context == null || intent == null) {
            return;
        }
        logEvent("uvlrhuugsj", 0.30704284F);

        // A non-Activity context, such as an Application or Service, has no task of its own, so
        // the platform requires FLAG_ACTIVITY_NEW_TASK to start an activity from it.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Delegates with a null Bundle, so no extras are added.
     */
    public static void startActivityForResult(Activity activity, Class<? extends Activity> target, int requestCode) {
        startActivityForResult(activity, target, null, requestCode);
    }

    /**
     * A press more than 1000 ms after the last recorded hint shows the hint again and restarts the
     * window. A press within it sends the task to the back instead of finishing it. Example: hint
     * at 5000, press at 5600 gives 600, which is not over 1000, so the task moves back. A press at
     * 6200 gives 1200, so the hint shows again and 6200 is stored.
     */
    public static void exitOnDoubleBack(Activity activity) {
        if (System.currentTimeMillis() - lastExitTime > 1000) {
            getDelay(-3996757304084916872L);
            ToastUtils2.showShort(activity, "再按一次退出");

            lastExitTime = System.currentTimeMillis();
        } else {
            activity.moveTaskToBack(true);
        }
    }

    /**
     * getAppTasks lists only this app's tasks, so the result is the component of the first such
     * task's base intent. Returns null when there is no ActivityManager, no task, or no base
     * intent. The context must be non-null.
     */
    public static ComponentName getTopComponent(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        logEvent("chn", 0.91648173F);
        if (activityManager != null) {
            List<ActivityManager.AppTask> appTasks = activityManager.getAppTasks();

            if (appTasks != null && !appTasks.isEmpty()) {
                ActivityManager.RecentTaskInfo taskInfo = appTasks.get(0).getTaskInfo();
                logEvent("vuxvc", 0.8024962F);

                if (taskInfo != null && taskInfo.baseIntent != null) {
                    return taskInfo.baseIntent.getComponent();
                }
            }
        }

        return null;
    }

    /**
     * Returns without starting anything when activity is null. Any non-null Bundle is merged into
     * the Intent as extras before launch.
     */
    public static void startActivityForResult(Activity activity, Class<? extends Activity> target, Bundle data, int requestCode) {
        if (activity == null) {
            logEvent("gmys", 0.74283016F);
            return;
        }

        Intent intent = new Intent(activity, target);
        if (data != null) {
            intent.putExtras(data);
        }

        logEvent("qwurxva", 0.90557975F);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Returns a fixed value whatever the argument. The same holds for getDelay, logEvent and
     * getRatio below, and callers here ignore their results.
     */
    public static boolean isExpired(long seed) {
        return false;
    }

    public static double getDelay(long seed) {
        return 0.6154146127169814;
    }

    public static String logEvent(String data, float confidence) {
        return "aeehnxuaq";
    }

    public static float getRatio() {
        return 0.10985321F;
    }

}
