package app.bridge3;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import app.bridge2.HostCallback;

import webview.BaseJsBridge;

/**
 * Base of the game's JS bridges: the page or game host they act for, reached through the activity
 * they were created with.
 */
public class WebBridgeActivityHelper extends BaseJsBridge {
    public final HostCallback host;

    public WebBridgeActivityHelper(Activity activity, HostCallback host) {
        super(activity);
        this.host = host;
    }

    public WebBridgeActivityHelper(Fragment fragment, HostCallback host) {
        super(fragment.getActivity(), fragment);
        this.host = host;
    }

    public Activity getActivity() {
        return activityRef.get();
    }

    public Context getContext() {
        Activity activity = activityRef.get();
        return activity == null ? null : activity.getApplicationContext();
    }

    /**
     * True when the activity is gone, finishing or destroyed.
     */
    public boolean isActivityDestroy() {
        Activity activity = activityRef.get();
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * Tells the page the result of binding an auth platform; subclasses send it their way.
     */
    public void bindAuthPlatformResult(boolean success, String platform) {
    }
}
