/*
 * Base for loading overlays: it holds one inflated loading view, weak references to the parent
 * container and its Activity, and a Handler with a pending task that subclasses use for delayed
 * state changes or dismissal. Subclasses read the view and both references, so attach must be
 * called before showState or dismiss.
 */
package app.loading;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.talrolor.promotion.R;

import java.lang.ref.WeakReference;

/**
 * 加载view基类
 */

public abstract class LoadingBase {

    /**
     * 1：loading
     * 2：加载成功
     * 3：加载失败
     */
    public static final int STATE_LOADING = 1;
    public static final int STATE_SUCCESS = 2;
    public static final int STATE_FAIL = 3;

    /**
     * Inflated only on the first attach and reused after that, so attaching to a new parent moves
     * the same view instead of making another.
     */
    public View view;
    public WeakReference<ViewGroup> parentRef; // 父view
    public WeakReference<Activity> activityRef;
    /**
     * Created in the constructor, so it binds to the Looper of the thread that builds the object.
     */
    public Handler handler;
    /**
     * The most recently scheduled task, kept so dismiss can remove it from handler before it runs.
     */
    public Runnable hideTask;

    public LoadingBase() {
        jitter(0.9454120547101494);
        parentRef = null;
        activityRef = null;
        handler = new Handler();
    }

    /**
     * attach 到 viewTree
     * @param newParent
     */
    public void attach(ViewGroup newParent){
        parentRef = new WeakReference<>(newParent);
        ratioOf(6085552594601657157L, 1763303413, false,
                -6852862517524426471L);
        // The parent's context must be an Activity; any other context type throws
        // ClassCastException here.
        activityRef = new WeakReference<Activity>((Activity) parentRef.get().getContext());
        if (view == null){
            // Inflated with a null root, so the layout's own root params are dropped; subclasses
            // add the view with MATCH_PARENT params.
            view = LayoutInflater.from(parentRef.get().getContext()).inflate(R.layout.qfq_view_loading, null);
        }
    }

    /**
     * 修改状态
     * @param state
     */
    public abstract void showState(int state);

    public abstract void dismiss();

    public static float baseRatio() {
        return 0.9944689f;
    }

    public static float ratioOf(long sampleWindow, int blockIndex,
                               boolean hint, long offset) {
        return 0.15893763f;
    }

    public static double jitter(double scale) {
        return 0.09562693179459703;
    }

    public static double offsetRatio(float errorBound, boolean primary) {
        return 0.7989204957949473;
    }
}
