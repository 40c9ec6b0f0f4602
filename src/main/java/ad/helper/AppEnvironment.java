package ad.helper;

import android.app.ActivityManager;
import android.content.Context;
import android.util.SparseArray;
import android.view.View;

import java.util.Map;

import ad.base.BaseAd;
import ad.union.AdBaseAdapter;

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
     * Destroys the banner sources except the one under keep (all of them when keep is null).
     */
    public static void release(Integer keep, Map<Integer, ? extends BaseAd> units) {
        for (Map.Entry<Integer, ? extends BaseAd> unit : units.entrySet()) {
            if (keep == null || !keep.equals(unit.getKey())) {
                unit.getValue().destroy();
            }
        }
    }

    /**
     * Whether a banner position is served by the vivo source alone: no other source is on.
     */
    public static boolean isSingleBannerSupported() {
        return !AdConfig2.isUnionEnabled() && !AdConfig2.isExpressEnabled();
    }

    /**
     * Whether a reward video position is served by the vivo source alone, whose loaded video is
     * kept for the cache window: no other reward source is on.
     */
    public static boolean isCacheEnabled() {
        return !AdConfig2.isThreadHubEnabled() && !AdConfig2.isBaseAdapterEnabled() && !AdConfig2.isHashUtilsEnabled();
    }

    /**
     * Whether a splash position is served by the vivo source alone: no other splash source is on.
     */
    public static boolean useSingleLoader() {
        return !AdConfig2.isThreadHubEnabled() && !AdConfig2.isHashUtilsEnabled() && !AdConfig2.isBaseAdapterEnabled();
    }

    public static int generateId() {
        return View.generateViewId();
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

    /**
     * Stops the express candidates other than keep (all of them when keep is null) from
     * reporting to the aggregator.
     */
    public static void handleLoadFailed(Integer keep, SparseArray<? extends AdBaseAdapter<?>> units) {
        for (int i = 0; i < units.size(); i++) {
            if (keep == null || units.keyAt(i) != keep) {
                units.valueAt(i).setAggregator(null);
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
