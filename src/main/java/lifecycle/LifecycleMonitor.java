package lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.SystemClock;

/**
 * Tracks whether the app is in the background and for how long (in seconds): the current stay
 * (in the foreground, the last one), and the total since the last hot splash was shown.
 */
public class LifecycleMonitor implements Application.ActivityLifecycleCallbacks {

    private int startedCount;
    private long backgroundSince = -1;
    private long totalBackgroundMillis;
    private long lastStayMillis;

    public boolean isInBackground() {
        return startedCount == 0;
    }

    public long getCurrentBackgroundTime() {
        return (backgroundSince < 0 ? lastStayMillis : SystemClock.elapsedRealtime() - backgroundSince) / 1000;
    }

    public long getBackgroundTime() {
        return totalBackgroundMillis / 1000 + (backgroundSince < 0 ? 0 : getCurrentBackgroundTime());
    }

    public void markHotSplashShown() {
        totalBackgroundMillis = 0;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (startedCount++ == 0 && backgroundSince >= 0) {
            lastStayMillis = SystemClock.elapsedRealtime() - backgroundSince;
            totalBackgroundMillis += lastStayMillis;
            backgroundSince = -1;
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (startedCount > 0 && --startedCount == 0) {
            backgroundSince = SystemClock.elapsedRealtime();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
