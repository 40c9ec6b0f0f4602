package ad.helper;

import android.app.ActivityManager;
import android.content.Context;
import android.util.SparseArray;

import ads.provider.CachedAd;
import app.ad.common.BaseSplashAd;

/**
 * Process helpers and the release of the union units that lost.
 */
public class AppEnvironment {

    /**
     * Resets every unit except the one under keep (all of them when keep is null).
     */
    public static void release(Integer keep, SparseArray<? extends BaseSplashAd> units) {
        for (int i = 0; i < units.size(); i++) {
            if (keep == null || units.keyAt(i) != keep) {
                units.valueAt(i).onReset();
            }
        }
    }

    /**
     * Stops the reward units other than the winner (all of them when winner is null) from
     * reporting to the aggregator.
     */
    public static void dispatchResult(Integer winner, SparseArray<CachedAd> units) {
        for (int i = 0; i < units.size(); i++) {
            if (winner == null || units.keyAt(i) != winner) {
                units.valueAt(i).setListener(null);
            }
        }
    }

    public static String getProcessName(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager != null && manager.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
                if (info.pid == pid) {
                    return info.processName;
                }
            }
        }
        return context.getPackageName();
    }
}
