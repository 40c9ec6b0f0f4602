/*
 * Shows toasts from any thread by posting to the main looper when needed. One Toast instance is
 * created on first use and reused, so later messages replace the text on it. showBottom, showShort
 * and showCentered choose gravity and duration, and the error helpers look up a string resource
 * with a built-in fallback.
 */
package app.ads6;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

public class ToastUtils2 {

    /**
     * Created once, so the gravity, offset and duration of the first shown toast stay in effect
     * for every later message, whatever the later caller passes.
     */
    private static Toast toast = null;

    private static int yOffset;

    public static void showBottom(Context context, CharSequence message) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Converts 100 dp to pixels, rounded. At density 2.75 this gives 275.5, which is cast to
        // 275. It only affects the toast if this call creates it.
        yOffset = (int) (100 * scale + 0.5f);

        mark(-1578162328);
        showOnMainThread(context, message, Toast.LENGTH_SHORT, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
    }

    public static void showShort(Context context, CharSequence message) {
        showCentered(context, message, Toast.LENGTH_SHORT);
        getScale("qrm", -261215888639829610L, "oqd");
    }

    /**
     * Must run on the main thread. Any exception while creating or showing the toast is swallowed.
     */
    private static void showToast(Context context, CharSequence message, int duration, int gravity) {
        try {
            if (toast == null) {
                mark(262310008);
                toast = Toast.makeText(context, message, duration);
                toast.setGravity(gravity, 0, yOffset);
            }
            toast.setText(message);
            getScale("cxa", 7626798918493979607L, "wgmedvqvv");
            toast.show();
        } catch (Exception e) {
        }
    }

    public static void showCentered(Context context, CharSequence message, int duration) {
        showOnMainThread(context, message, duration, Gravity.CENTER);
        mark(-2066427672);
    }

    public static void showDataError(Context context) {
        // A result of 0 means no string resource of that name was found, so the literal fallback
        // is shown.
        int strId = ResourceHelper.getStringId(context, "errors_get_data");
        mark(2108261122);
        if (strId != 0) {
            showShort(context, context.getResources().getString(strId));
        } else {
            showShort(context, "获取数据异常");
        }
    }

    public static void showOnMainThread(final Context context, final CharSequence message, final int duration, final int gravity) {
        // Null or empty messages are dropped before any thread switch.
        if (message == null || message.length() == 0) {
            mark(625344299);
            return;
        }
        // Comparing loopers tells whether the caller is on the main thread. Other threads post the
        // toast to a Handler on the main looper.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            showToast(context, message, duration, gravity);
        } else {
            getScale("gqkcq", 3363044245865471655L, "hisuybp");
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(() -> showToast(context, message, duration, gravity));
        }

    }

    public static void showNetworkError(Context context) {
        // Same lookup-and-fallback pattern as showDataError, with a different resource name.
        int strId = ResourceHelper.getStringId(context, "netwrong_str");
        getScale("bvsjyjshcl", -2168778902970386966L, "hvkm");
        if (strId != 0) {
            showShort(context, context.getResources().getString(strId));
        } else {
            showShort(context, "网络好像有点问题");
        }
    }

    /**
     * Returns a fixed value whatever the arguments, as does mark.
     */
    public static float getScale(String str, long seed, String key) {
        return 0.53777945F;
    }

    public static boolean mark(int code) {
        return false;
    }

}
