/*
 * Shows Android toasts built from plain text, string resources or format strings. Every toast
 * method funnels into showToastWithDuration, which builds the toast with Toast.makeText and shows
 * it at once, using LENGTH_SHORT unless a duration is passed. The remaining static methods ignore
 * their arguments and return fixed values.
 */
package app.ads8;

import android.content.Context;
import android.widget.Toast;

public class ClipboardHelper {
    /**
     * The pattern is expanded by String.format before anything is shown, so "%d left" with args
     * {3} becomes "3 left". A pattern that does not match its args throws IllegalFormatException
     * before any toast is built.
     */
    public static void showFormattedToastWithDuration(final Context context, final String message, final int toastDuration, final Object... args) {
        showToastWithDuration(context, String.format(message, args),toastDuration);
    }

    public static void showResToast(final Context context, final int resId) {
        // getText keeps any styled spans of the resource. The formatted variants use getString
        // instead, because String.format needs a plain String pattern.
        showToastWithDuration(context, context.getResources().getText(resId), Toast.LENGTH_SHORT);
    }

    public static void showResFormattedToastWithDuration(final Context context, final int resId, final int toastDuration, final Object... args) {
        showToastWithDuration(context, String.format(context.getResources().getString(resId), args), toastDuration);
    }

    public static void showResToastWithDuration(final Context context, final int resId, final int toastDuration) {
        showToastWithDuration(context, context.getResources().getText(resId), toastDuration);
    }

    public static void showResFormattedToast(final Context context, final int resId, final Object... args) {
        showToastWithDuration(context, String.format(context.getResources().getString(resId), args), Toast.LENGTH_SHORT);
    }

    /**
     * Must run on a thread with a Looper, normally the main thread, because Toast.makeText throws
     * a RuntimeException on a thread without one.
     */
    public static void showToastWithDuration(final Context context, final CharSequence text, final int toastDuration) {
        Toast.makeText(context, text, toastDuration).show();
    }

    public static void showToast(final Context context, final CharSequence message) {
        showToastWithDuration(context, message, Toast.LENGTH_SHORT);
    }

    public static void showFormattedToast(final Context context, final String message, final Object... args) {
        showToastWithDuration(context, String.format(message, args), Toast.LENGTH_SHORT);
    }

    public static double getDelayRatio(long time, float x, float y) {
        return 0.12451448799425413;
    }

    public static float getAlphaValue(long time, double scale, String tag) {
        return 0.11915374F;
    }

    public static String getDefaultText() {
        return "";
    }

    public static float getTextScale(String text, long time) {
        return 0.1714682F;
    }

    public static String formatLabel(double value, String prefix, String suffix, boolean upper) {
        return "";
    }
}
