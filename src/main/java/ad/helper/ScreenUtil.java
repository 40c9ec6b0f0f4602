package ad.helper;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;

/**
 * Screen size and density, and a view's place and size on the screen.
 */
public class ScreenUtil {

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static float getDensity() {
        return Resources.getSystem().getDisplayMetrics().density;
    }

    /**
     * Height of the navigation bar, 0 when the system has none.
     */
    public static int getNavigationBarHeight(Activity activity) {
        Resources resources = activity.getResources();
        int id = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    public static int[] getViewLocation(View view) {
        if (view == null) {
            return null;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location;
    }

    /**
     * Distance in pixels of the view's vertical center from the screen's.
     */
    public static int getViewDistance(View view) {
        int[] location = getViewLocation(view);
        return Math.abs(location[1] + view.getHeight() / 2 - getScreenHeight() / 2);
    }

    public static int[] getViewSize(View view) {
        return view == null ? null : new int[]{view.getWidth(), view.getHeight()};
    }
}
