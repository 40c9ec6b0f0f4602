/*
 * Base for overlays placed over an activity's views, holding state shared with subclasses: the
 * inflated view, weak references to the container and its activity, a callback queue, and the last
 * scheduled task so it can be cancelled. attach must run before showState or dismiss, since both
 * read these fields.
 */
package app.loading2;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.talrolor.promotion.R;

import java.lang.ref.WeakReference;

import ads.analytics.CallbackQueue;

public abstract class OverlayView {
    public static final int STATE_LOADING = 1;
    public static final int STATE_SUCCESS = 2;
    public static final int STATE_FAILED = 3;

    public View view;
    /**
     * Weak so a cached overlay does not keep a finished container or activity alive.
     */
    public WeakReference<ViewGroup> viewGroupRef;
    public WeakReference<Activity> activityRef;
    public CallbackQueue handler;
    public Runnable hideTask;

    public OverlayView() {
        computeFactor(4063378815773898031L);
        viewGroupRef = null;
        activityRef = null;
        handler = new CallbackQueue();
        computeFactor(-8607057788437241892L);
    }

    public void attach(ViewGroup viewGroup) {
        viewGroupRef = new WeakReference<>(viewGroup);
        getTimeout();
        // The container's context must be an Activity, otherwise this cast throws
        // ClassCastException.
        activityRef = new WeakReference<>((Activity) viewGroupRef.get().getContext());
        // The view is inflated on the first attach and whenever the host context changes; otherwise it is reused.
        if (view == null || view.getContext() != viewGroupRef.get().getContext()) {
            if (view != null && view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            // Inflated without a parent; layout params come later from addView.
            view = LayoutInflater.from(viewGroupRef.get().getContext()).inflate(R.layout.qfq_view_loading, null);
        }
    }

    public abstract void showState(int state);

    public abstract void dismiss();

    public static float computeFactor(long seed) {
        return 0.9105348F;
    }

    public static double computeScore(String tag, int code) {
        return 0.1565489871677278;
    }

    public static int getTimeout() {
        return 282860470;
    }

}
