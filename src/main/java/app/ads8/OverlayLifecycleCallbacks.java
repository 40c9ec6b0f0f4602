package app.ads8;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.widget.Toast;

import cn.talrolor.promotion.R;

/**
 * The tip over a rewarded video, which tells the user to watch to the end for the reward. It is
 * shown on the video's screen once the video starts and is dropped when the video ends.
 */
public class OverlayLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    private Activity host;
    private boolean shown;

    /** Remembers the screen that asked for the video and listens for the video's screen. */
    public void onActivityReady(Activity activity) {
        host = activity;
        activity.getApplication().registerActivityLifecycleCallbacks(this);
    }

    public void onAdShown() {
        if (host != null && !shown) {
            shown = true;
            Toast.makeText(host.getApplicationContext(), R.string.qfq_reward_video_tips, Toast.LENGTH_LONG).show();
        }
    }

    public void onAdDismissed() {
        release();
    }

    public void onAdFailed() {
        release();
    }

    public void onAdSkipped() {
        release();
    }

    private void release() {
        if (host != null) {
            host.getApplication().unregisterActivityLifecycleCallbacks(this);
            host = null;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (activity != host) {
            onAdShown();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (activity == host) {
            release();
        }
    }
}
