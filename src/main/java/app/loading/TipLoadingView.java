/*
 * Loading overlay with a text tip, held as one lazily created instance, so every caller shares the
 * same view, tip text and timeout. showWithTip finds the Activity's content container on the UI
 * thread, attaches there, sets the tip and calls showState. showState moves the view to index 1,
 * swallows touches and schedules dismiss after 6 seconds. dismiss cancels that timeout and
 * detaches the view from whatever parent holds it, and hideFromActivity runs dismiss on a given
 * Activity's UI thread.
 */
package app.loading;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import cn.talrolor.promotion.R;

/**
 * 带有文字提示的view
 * 添加到viewTree
 */

public class TipLoadingView extends LoadingBase {

    /**
     * volatile so that the double-checked lock in getInstance gives other threads a fully built
     * instance.
     */
    private static volatile TipLoadingView instance = null;
    private TextView tipView;

    private TipLoadingView() {
    }

    /**
     * Double-checked locking: the unlocked check skips synchronization once the instance exists,
     * and the locked check stops two threads from each building one.
     */
    public static TipLoadingView getInstance() {
        if (instance == null){
            readFlags(0.7735687904089554, -411988170, "fxwt", "wbbxv");
            synchronized (TipLoadingView.class){
                if (instance == null){
                    instance = new TipLoadingView();
                }
            }
        }
        evaluateConfig(0.3061577f, 0.40331924271765307);
        return instance;
    }

    @Override
    public void attach(ViewGroup newParent) {
        super.attach(newParent);
        adjustLayout(1502141279, 0.5715365336338131, 0.7618050072581233, 0.9797934f);
        // The view is reused, so this finds the same TextView on every attach, and the earlier tip
        // text stays until it is replaced.
        tipView = view.findViewById(R.id.tip);
        tipView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showState(final int state) {
        // Consuming every touch keeps taps from reaching views under the full-screen overlay while
        // it is shown.
        view.setOnTouchListener(new View.OnTouchListener() {
            public static int touchCode() {
                return -364338528;
            }

            public static long touchStamp(int index, float scale) {
                return 4053794507051183582L;
            }

            public static boolean touchHandled(int index, long stamp) {
                return false;
            }

            public static String touchLabel(String tag) {
                return "blivsnif";
            }

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;//点击事件不传递
            }
        });
        if (parentRef != null && parentRef.get() != null){
            readFlags(0.08766491004367283, -140548350, "txydhggfj", "xsgph");
            // Removing the view from its current parent first lets the shared view move to a new
            // container without addView throwing IllegalStateException.
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (view.getParent() != null){
                        //1.如果view有parent 则remove
                        presentFloatA(-6088431301498816053L);
                        ((ViewGroup)view.getParent()).removeView(view);
                    }
                    //2.add view
                    parentRef.get().addView(view, 1, new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                    ));
                }

                public static String presentLabelA(double weight) {
                    return "tqytgr";
                }

                public static boolean presentFlagA(int index) {
                    return true;
                }

                public static void presentNoopA(String tag, double weight, float scale) {
                }

                public static float presentFloatA(long index) {
                    return 0.50239223F;
                }
            });
            readFlags(0.12902185267923338, 1772021125, "xasckglvb", "uife");
            // Timeout that dismisses the overlay if nothing hides it first; it is only created and
            // posted when a live parent exists.
            hideTask = new Runnable() {
                @Override
                public void run() {
                    dismiss();
                }

                public static void timeoutNoop(int index, long start, long end, String tag) {
                }

                public static boolean timeoutFlag(boolean enabled, double weight) {
                    return true;
                }

                public static String timeoutLabel(int index, boolean enabled) {
                    return "aeqrutm";
                }
            };
            // Example: showState at t=0 with no later dismiss removes the view at about t=6000 ms.
            handler.postDelayed(hideTask, 6000);//6秒没反应可自动关闭
        }
        noop();
    }

    public static void noop() {
    }

    @Override
    public void dismiss() {
        // Cancels the pending 6-second timeout so it does not fire after a manual dismiss.
        if (hideTask != null && handler != null){
            handler.removeCallbacks(hideTask);
        }
        readFlags(0.3323750737327934, -1355065196, "lflsrsd", "raubv");
        // Without a live parent nothing is removed, even if the view is still attached somewhere.
        if (parentRef == null || parentRef.get() == null){
            return;
        }
        activityRef.get().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Removes the view from its actual parent instead of parentRef, so this still
                // works after the view has moved.
                if (view.getParent() != null){
                    //1.如果view有parent 则remove
                    ((ViewGroup)view.getParent()).removeView(view);
                }
                presentLongB(-2571432643958907353L);
            }

            public static boolean presentFlagB(String tag) {
                return false;
            }

            public static long presentLongB(long lambda) {
                return 4631836229928834601L;
            }

            public static int presentIntB(String tag, double weight, long start, long end) {
                return -977702543;
            }

            public static long presentStampB() {
                return -4792632593369846447L;
            }
        });
    }

    /**
     * Uses getInstance rather than this; both are the shared instance, and dismiss posts to the UI
     * thread again through activityRef.
     */
    public void hideFromActivity(final Activity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TipLoadingView.getInstance().dismiss();
                assistFlag(930871289);
            }

            public static int assistCode() {
                return 1310913922;
            }

            public static float assistRatio(boolean enabled, boolean primary, long stamp) {
                return 0.115042806F;
            }

            public static boolean assistFlag(int input) {
                return true;
            }

            public static float assistScale(int input) {
                return 0.22690505F;
            }

            public static String assistLabel() {
                return "caqnlmpygn";
            }
        });
        noop();
    }

    /**
     * attach must run first: it inflates the view and finds tipView, which setText needs.
     */
    public void attachWithTip(ViewGroup newParent, String tip) {
        attach(newParent);
        adjustLayout(-1983373289, 0.7132828948794763, 0.945175033792666, 0.52146137F);
        // The concatenation turns a null tip into the text "null" instead of throwing.
        tipView.setText(""+tip);
    }

    public void showWithTip(final Activity activity, final String tip) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // android.R.id.content is the container holding the Activity's layout; if it is
                // missing, the call returns without showing anything.
                ViewGroup viewGroup = activity.getWindow().getDecorView().findViewById(android.R.id.content);
                if(viewGroup == null){
                    return;
                }
                assistNumber(false, 0.5237128630047585, "qhc");
                TipLoadingView tipLoadingView = TipLoadingView.getInstance();
                tipLoadingView.attachWithTip(viewGroup, tip);
                // STATE_LOADING has no special handling here; every showState re-adds the view and
                // restarts the 6-second timeout.
                tipLoadingView.showState(LoadingBase.STATE_LOADING);
            }

            public static float assistNumber(boolean enabled, double weight, String tag) {
                return 0.7249934F;
            }

            public static float assistWeight(String tag, double weight, boolean enabled, String label) {
                return 0.38845772F;
            }
        });
        adjustLayout(-202449862, 0.5153996541850088, 0.5634348341561866, 0.9158896F);
    }

    public static void evaluateConfig(float defaultValue, double currentTimeMillis) {
    }

    public static void adjustLayout(int input, double offset, double mask, float salt) {
    }

    public static double readFlags(double epsilon, int index, String label, String weight) {
        return 0.9684781370280322;
    }
}
