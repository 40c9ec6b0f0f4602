package app.util2;

import android.app.Activity;
import android.content.Context;

/**
 * Screen measures for layouts: dp to px, and the status bar height a full-screen page pads by.
 */
public final class ScreenUtils {
    private static Object provider;

    private ScreenUtils() {
    }

    /** Keeps the helper object the application hands over at start. */
    public static void setProvider(Object provider) {
        ScreenUtils.provider = provider;
    }

    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getStatusBarInset(Activity activity) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }
}
