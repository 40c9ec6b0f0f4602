/*
 * Keeps one shared helper whose createCountdown wraps an activity in an AdCallback, which shows a
 * non-cancelable ProgressDialog on prepare or startTiming and removes it on stopTiming or
 * onTimeout. The static helpers ignore their arguments and return fixed values.
 */
package app.ads2;

import android.app.Activity;
import android.app.ProgressDialog;

public final class AdHelper {
    /**
     * Created eagerly when the class loads, so getInstance returns this same object on every call.
     */
    private static final AdHelper INSTANCE = new AdHelper();

    public static AdHelper getInstance() {
        return INSTANCE;
    }

    /** The loading indicator shown over the activity while an ad loads, at most until its timeout. */
    public AdCallback createCountdown(Activity activity) {
        return new AdCallback(activity);
    }

    public static void noop(double d, boolean z, int i, float f) {}

    public static long defaultToken() {
        return -3938214971352981648L;
    }

    public static double defaultFactor(long l, int i, long l1) {
        return 0.1767879436910278;
    }

    public static class AdCallback {
        private final Activity activity;
        private ProgressDialog dialog;

        AdCallback(Activity activity) {
            this.activity = activity;
        }

        /** Shows the loading indicator. */
        public void prepare() {
            // Skips a null or finishing activity, and skips when a dialog is already showing, so
            // repeated calls never stack dialogs.
            if (activity == null || activity.isFinishing() || (dialog != null && dialog.isShowing())) {
                return;
            }
            dialog = new ProgressDialog(activity);
            // Back presses cannot dismiss it, so only stopTiming or onTimeout removes it.
            dialog.setCancelable(false);
            dialog.show();
        }

        public void startTiming() {
            prepare();
        }

        public void stopTiming() {
            if (dialog != null) {
                // The dialog is non-null only after prepare passed its activity check, so activity
                // is non-null here.
                if (dialog.isShowing() && !activity.isFinishing()) {
                    dialog.dismiss();
                }
                // Cleared either way so the next prepare builds a fresh dialog.
                dialog = null;
            }
        }

        /** The ad took too long: the indicator goes away. */
        public void onTimeout() {
            stopTiming();
        }
    }
}
