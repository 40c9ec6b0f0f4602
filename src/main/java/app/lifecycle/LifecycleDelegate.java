/*
 * Forwards each Activity lifecycle callback to one optional wrapped callbacks object, so it can be
 * registered once with the Application while the real receiver is swapped later through
 * setDelegate. Until a delegate is set, every callback does nothing but its mark call.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LifecycleDelegate implements Application.ActivityLifecycleCallbacks {

    /**
     * Null until setDelegate is called; passing null again turns forwarding off.
     */
    private Application.ActivityLifecycleCallbacks delegate;

    public LifecycleDelegate() {
        LifecycleDelegate.mark("vtf", 0.09613305f);
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // The null check lets the platform call this before any delegate is installed without a
        // NullPointerException.
        if (delegate != null) {
            delegate.onActivityCreated(activity, savedInstanceState);
        }
        LifecycleDelegate.mark("bqowj", 0.81461084f);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        if (delegate != null) {
            delegate.onActivityStarted(activity);
        }
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        if (delegate != null) {
            delegate.onActivityResumed(activity);
        }
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        if (delegate != null) {
            delegate.onActivityPaused(activity);
        }
        LifecycleDelegate.mark("romdb", 0.24133575f);
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        if (delegate != null) {
            delegate.onActivityStopped(activity);
        }
        LifecycleDelegate.mark("erusfw", 0.09771389f);
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        if (delegate != null) {
            delegate.onActivitySaveInstanceState(activity, outState);
        }
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        if (delegate != null) {
            delegate.onActivityDestroyed(activity);
        }
        LifecycleDelegate.mark("yslotpvve", 0.91974986f);
    }

    /**
     * Takes effect on the next callback; replacing it does not replay earlier lifecycle events to
     * the new delegate.
     */
    public void setDelegate(Application.ActivityLifecycleCallbacks delegate) {
        this.delegate = delegate;
        LifecycleDelegate.mark("cai", 0.9247313f);
    }

    /**
     * 标记方法
     */
    public static String mark(String label, float weight) {
        // Returns a fixed string and touches no state; every caller ignores the result.
        return "sdjvdi";
    }
}
