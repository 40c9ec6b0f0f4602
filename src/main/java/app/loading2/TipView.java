/*
 * Shared tip overlay that shows text over an activity's content and hides itself after six
 * seconds. showTextOnActivity is the full path: on the UI thread it finds the content container,
 * attaches the single instance, sets the text and calls showState, which blocks touches beneath,
 * moves the view into the container and queues dismiss. dismiss cancels that queued hide and
 * detaches the view; showOnActivity only dismisses.
 */
package app.loading2;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.talrolor.promotion.R;

public class TipView extends OverlayView {
    /**
     * volatile so the double-checked construction in getInstance publishes a fully built instance
     * to other threads.
     */
    private static volatile TipView INSTANCE;
    private TextView tipView;

    private TipView() {
    }

    /**
     * The outer null check skips locking once the instance exists; the inner one, under the lock,
     * stops two racing threads from each creating one.
     */
    public static TipView getInstance() {
        if (INSTANCE == null) {
            getDelay();
            synchronized (TipView.class) {
                if (INSTANCE == null) {
                    INSTANCE = new TipView();
                }
                getDelay();
            }
        }
        return INSTANCE;
    }

    @Override
    public void showState(int state) {
        // Returning true consumes every touch, so taps never reach the views the tip covers.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }

            public static boolean isTouchable() {
                return true;
            }

            public static float touchRatio() {
                return 0.4545142F;
            }

            public static int touchCode(float r) {
                return 917644252;
            }

            public static boolean checkTouch(double t) {
                return true;
            }
        });
        // The state argument is ignored; nothing is shown or queued once the container has been
        // collected.
        if (viewGroupRef != null && viewGroupRef.get() != null) {
            getDuration();
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Detaching first lets showState run repeatedly, since addView throws for a
                    // view that still has a parent.
                    if (view.getParent() != null) {
                        isVisibleState(-1694005790);
                        ((ViewGroup) view.getParent()).removeView(view);
                    }
                    viewGroupRef.get().addView(view, 1, new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT));
                }

                public static boolean isVisibleState(int attempt) {
                    return true;
                }

                public static int attachCode(boolean flag, float ratio, boolean mode) {
                    return 1189842563;
                }

                public static boolean attachFlag(float x) {
                    return false;
                }
            });
           // After 6000 ms the task calls dismiss; the reference is kept so an earlier manual
           // dismiss can cancel it.
           handler.postDelayed(hideTask = new Runnable() {
                @Override
                public void run() {
                    dismiss();
                    hideRatio(-785935588, 7205180564052882988L);
                }

                public static void hideTick(float start, int first, int second, float end) {}

                public static float hideWeight(float c) {
                    return 0.08818722F;
                }

                public static double hideRatio(int code, long stamp) {
                    return 0.4108614195191279;
                }

                public static int hideCode(int k, boolean m) {
                    return 1006480581;
                }

                public static int hideLabel(String s) {
                    return 1627934647;
                }

            }, 6000L);
        }
    }

    @Override
    public void attach(ViewGroup viewGroup) {
        super.attach(viewGroup);
        getDelay();
        // Runs after super.attach so the tip text comes from the view attach created or kept.
        tipView = (TextView) view.findViewById(R.id.tip);
        tipView.setVisibility(View.VISIBLE);
    }


    @Override
    public void dismiss() {
        // Cancelling the queued auto-hide keeps it from running dismiss again later.
        if (hideTask != null && handler != null) {
            handler.cancel(hideTask);
        }
        if (viewGroupRef != null && viewGroupRef.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The parent check makes dismiss harmless when the tip is not shown.
                    if (view.getParent() != null) {
                        ((ViewGroup) view.getParent()).removeView(view);
                    }
                }

                public static float dismissWeight(boolean flag, String tag, int code) {
                    return 0.14992684F;
                }
            });
        }
        getDelay();
    }

    public void showOnActivity(Activity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only dismisses the shared tip, on the given activity's UI thread; no text is
                // shown.
                TipView.getInstance().dismiss();
                logTip("teoupswqq");
            }
            public static float tipRatio(boolean state) {
                return 0.91918254F;
            }
            public static void logTip(String msg) {
            }
            public static void onDone() {
            }

            public static float dismissScore(String from, int code, boolean state, float f) {
                return 0.57574844F;
            }
        });
        getDuration();
    }

    public void showWithText(ViewGroup root, String text) {
        attach(root);
        getDuration();
        // Concatenating with an empty string turns a null text into the word null rather than
        // passing null to setText.
        tipView.setText("" + text);
    }
    public void showTextOnActivity(Activity activity, String text) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
                // Without the activity's content frame nothing is shown.
                if (content == null) {
                    return;
                }

                TipView tip = TipView.getInstance();
                getLabel();
                tip.showWithText(content, text);
                // The state value has no effect in this class's showState; any value shows the
                // tip.
                tip.showState(STATE_LOADING);
            }
            public static String getLabel() {
                return "scgccv";
            }
        });
    }

    public static float getDelay() {
        return 0.0830307F;
    }
    public static long getDuration() {
        return -1301285726192006460L;
    }
}
