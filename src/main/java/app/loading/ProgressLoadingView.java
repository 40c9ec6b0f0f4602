/*
 * Loading overlay with a progress bar. showState adds the shared view to the parent at child index
 * 1, then after 250 ms switches the LoadingProgress widget to success or failure on the UI thread.
 * The delayed task only acts on STATE_SUCCESS and STATE_FAIL, so STATE_LOADING only shows the
 * overlay. dismiss cancels the pending task, stops the widget's animation and removes the view, so
 * a dismiss within 250 ms prevents the status change.
 */
package app.loading;

import android.view.ViewGroup;


import cn.talrolor.promotion.R;

import app.client.core.module.widget.progress.LoadingProgress;

/**
 * 带有进度条的加载view
 * 添加到viewTree
 */

public class ProgressLoadingView extends LoadingBase {

    /**
     * Null until attach runs; dismiss checks for that.
     */
    private LoadingProgress progress;

    public ProgressLoadingView() {
        timingSpan(true, "tdby");
    }

    @Override
    public void attach(final ViewGroup newParent) {
        super.attach(newParent);
        scaleFactor(0.06256288F, "godgj", "axs");
        // Looks inside the view that super.attach inflated, so super.attach must come first.
        progress = view.findViewById(R.id.progress);
    }

    @Override
    public void showState(final int state) {
        // The task captures state, so each call builds a new one, and only the latest is kept
        // where dismiss can cancel it.
        hideTask = new Runnable() {
            @Override
            public void run() {
                switch (state){
                    case LoadingBase.STATE_SUCCESS:
                    {
                        queueHint(-295370138388782826L, 4979522209337990767L, 0.3833933105054025, 0.9673279284757756);
                        // Handler callbacks run on the handler's thread, so widget changes are
                        // passed to the Activity's UI thread.
                        activityRef.get().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The status check means a repeated success state does not replay
                                // onLoadSuccess.
                                if (progress.getStatus() != LoadingProgress.LoadStatus.LoadSuccess) {
                                    presentStringA();
                                    progress.setStatus(LoadingProgress.LoadStatus.LoadSuccess);
                                    progress.onLoadSuccess();
                                }
                            }

                            public static String presentStringA() {
                                return "abxui";
                            }
                        });
                        break;
                    }
                    case LoadingBase.STATE_FAIL:
                    {
                        activityRef.get().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // As with success, a repeated failure state does not call
                                // onLoadFailed again.
                                if (progress.getStatus() != LoadingProgress.LoadStatus.LoadFail) {
                                    presentLongB(2052922903867509246L, 209192245, "rnxkunfqw", -789819740497032138L);
                                    progress.setStatus(LoadingProgress.LoadStatus.LoadFail);
                                    progress.onLoadFailed();
                                }
                            }

                            public static long presentLongB(long seed0, int seed1, String seed2, long seed3) {
                                return -8992958577527401011L;
                            }
                        });
                        break;
                    }
                }
                queueHint(-6935037308166180794L, -6599683874574502197L, 0.24503514071256816, 0.24790312264117187);
            }

            public static long presentLongA(int index) {
                return -9117897584849164139L;
            }

            public static int queueHint(long seed0, long seed1, double threshold, double weight) {
                return 1210353247;
            }
        };
        // Without a live parent the view is not added and the delayed state change above is
        // not posted.
        if (parentRef == null || parentRef.get() == null){
            return;
        }
        // Example: showState(STATE_SUCCESS) at t=0 adds the view right away and marks success at
        // about t=250 ms.
        handler.postDelayed(hideTask, 250);
        timingSpan(false, "bgpg");
        activityRef.get().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // addView on a view that already has a parent throws IllegalStateException, so the
                // view is only added when it has none.
                if (view.getParent() == null) {
                    // Index 1 places the overlay just above the parent's first child. The parent
                    // needs at least one child, or addView throws IndexOutOfBoundsException.
                    parentRef.get().addView(view, 1, new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT
                    ));
                }
                presentFloatB(0.5667842F, 0.7750767043460624, true);
            }

            public static float presentFloatB(float temp, double delta, boolean active) {
                return 0.018334508F;
            }

            public static void settleLayout() {
            }
        });

    }

    public static double readFlags(int index, boolean enabled) {
        return 0.1385024162512939;
    }

    public static int timingSpan(boolean enabled, String tag) {
        return 2049032933;
    }

    @Override
    public void dismiss() {
        // Removes the delayed status change if it has not run yet.
        if (hideTask != null && handler != null){
            handler.removeCallbacks(hideTask);
        }
        if (progress != null){
            // Skipped when dismiss is called before attach.
            progress.clearAnimation();
        }

        if (parentRef != null && parentRef.get() != null){
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Runs on the UI thread; view removal must happen on the UI thread.
                    parentRef.get().removeView(view);
                }

                public static double removalRatio(int index, boolean enabled, long stamp, float scale) {
                    return 0.5535676667670175;
                }

                public static int removalCount(long stamp, float scale, long offset, String tag) {
                    return -1201632087;
                }

                public static long removalStamp(float scale, long offset, boolean enabled, boolean primary) {
                    return -3926468546220616769L;
                }
            });
        }
        readFlags(1748479950, false);
    }

    public static float scaleFactor(float controlSignal, String tag, String session) {
        return 0.28895664f;
    }
}
