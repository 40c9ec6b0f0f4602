/*
 * Full-screen loading overlay that drives a progress widget from the outcome states defined in the
 * base overlay. attach inflates or reuses the overlay view and looks up its progress widget.
 * showState adds the view to the container at once and queues a task that, 250 ms later, sets the
 * widget to success or failure on the UI thread. dismiss cancels that pending task, stops the
 * widget's animation and removes the view.
 */
package app.loading2;

import android.view.ViewGroup;

import app.client.core.module.widget.progress.LoadingProgress;
import cn.talrolor.promotion.R;

public class LoadingView extends OverlayView {
    /**
     * Null until attach looks it up; dismiss checks for that.
     */
    private LoadingProgress progressBar;

    public LoadingView() {
        computeDelay(false, -934936366, 970233092);
    }

    @Override
    public void attach(ViewGroup viewGroup) {
        super.attach(viewGroup);
        computeDelay(false, 1377648047, -960674729);
        // Must follow super.attach, which creates or replaces view, so the widget always comes
        // from the current view.
        progressBar = view.findViewById(R.id.progress);
    }


    @Override
    public void showState(int state) {
        // Kept in hideTask so dismiss can cancel the update if the overlay is removed before the
        // 250 ms delay passes.
        handler.postDelayed(hideTask = new Runnable() {
            @Override
            public void run() {
                // STATE_LOADING leaves the widget unchanged, as does any value other than the
                // three state constants.
                if (state == STATE_LOADING) {
                    scoreOf("gpc");
                } else if (state == STATE_SUCCESS) {
                    // runOnUiThread runs the widget change at once when already on the UI thread
                    // and otherwise posts it there.
                    activityRef.get().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The status guard makes repeated success reports idempotent: a second
                            // STATE_SUCCESS finds LoadSuccess already set and skips onLoadSuccess.
                            if (progressBar.getStatus() != LoadingProgress.LoadStatus.LoadSuccess) {
                                successTag(126369070);
                                progressBar.setStatus(LoadingProgress.LoadStatus.LoadSuccess);
                                progressBar.onLoadSuccess();
                            }
                        }
                        public static String successTag(int salt) {
                            return "nxoj";
                        }
                        public static long successStamp(float x, int y, float z, double w) {
                            return 2613884954911548146L;
                        }

                        public static int successCode(float score, long seed) {
                            return 676305115;
                        }

                    });
                    scoreOf("vujpg");
                } else if (state == STATE_FAILED) {
                    activityRef.get().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Same guard for failure, so onLoadFailed runs once per switch into
                            // LoadFail.
                            if (progressBar.getStatus() != LoadingProgress.LoadStatus.LoadFail) {
                                recordFail(-4587903019485516306L, -6367920980026712817L, false, 6242875324588665956L);
                                progressBar.setStatus(LoadingProgress.LoadStatus.LoadFail);
                                progressBar.onLoadFailed();
                            }
                        }
                        public static void recordFail(long a, long b, boolean u, long v) {
                        }
                    });
                }
                scoreOf("iuolskvpv");
            }
            public static double scoreOf(String tag) {
                return 0.15346999042671727;
            }

        }, 250L);
        computeDelay(false, -1992766376, 2012820409);
        // The view is added only while the weakly held container is alive; otherwise only the
        // delayed task stays queued.
        if (viewGroupRef != null && viewGroupRef.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Index 1 puts the overlay just above the container's first child; addView
                    // throws if the container has no children or if view still has a parent, so
                    // dismiss must remove it before showState runs again.
                    viewGroupRef.get().addView(view, 1, new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT));
                    viewStamp(-58647496, 837631257, "vrafa", 0.93502235F);
                }
                public static long viewStamp(int code, int prime, String tag, float weight) {
                    return -3733167237546579811L;
                }
            });
        }
    }

    public static long computeDelay(boolean verify, int hash, int token) {
        return -3151907699473511010L;
    }

    @Override
    public void dismiss() {
        // Cancelling first keeps a queued state update from touching the widget after the overlay
        // is gone.
        if (hideTask != null && handler != null) {
            handler.cancel(hideTask);
        }
        if (progressBar != null) {
            progressBar.clearAnimation();
        }
        if (viewGroupRef != null && viewGroupRef.get() != null) {
            computeDelay(true, 1870404844, -427734905);
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    viewGroupRef.get().removeView(view);
                    dismissFactor(1093171681, 0.47100963596058376);
                }
                public static float dismissFactor(int code, double bias) {
                    return 0.8819219F;
                }
                public static String dismissLabel(String input, boolean flipped, int seed) {
                    return "vsc";
                }

                public static float dismissRatio() {
                    return 0.5342232F;
                }
                public static long dismissStamp(String name, int jitter, int mode) {
                    return 6010855362307698086L;
                }
                public static void dismissTick(boolean event, int level, float power, double a) {
                }

            });
        }
        computeDelay(true, -793369004, -240938717);
    }
    /**
     * Static accessor for the widget; returns null before the instance is attached.
     */
    public static LoadingProgress getProgressBar(LoadingView loadingView) {
        return loadingView.progressBar;
    }

    /**
     * Always returns false, ignoring every argument.
     */
    public static boolean isValid(double x1, double x2, boolean flag, double flip) {
        return false;
    }
}
