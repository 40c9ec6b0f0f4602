/*
 * Keeps an activity's content view clear of whatever covers the bottom of the window, such as the
 * soft keyboard. The constructor reads the status bar height, takes the first child of the content
 * FrameLayout and registers a global layout listener on it. On each layout pass, when the visible
 * display-frame height has changed, the listener sets that child's layout height to the visible
 * part of the window or restores -1 (MATCH_PARENT). Call detach to remove the listener when the
 * activity goes away.
 */
package app.ads6;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;

public class BarHeightAdjuster {
    private static final String NAVIGATION_BAR_HEIGHT_RES = "navigation_bar_height";
    private static final String NAVIGATION_BAR_WIDTH_RES = "navigation_bar_width";
    private static final String STATUS_BAR_HEIGHT_RES = "status_bar_height";
    private FrameLayout.LayoutParams contentParams;
    private View contentView;
    /**
     * Starts at 0, so the first layout pass always evaluates the current frame.
     */
    private int lastVisibleHeight;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    private int navigationBarHeight;
    private int statusBarHeight;

    // Resizes the content view when the visible window height changes, e.g. when the soft keyboard shows.
    private void onLayoutChanged(FrameLayout frameLayout, Activity activity) {
        frameLayout.getRootView().getHeight();
        int height2 = frameLayout.getHeight();
        traceId();
        int visibleHeight = getVisibleHeight();
        if (visibleHeight != this.lastVisibleHeight) {
            this.lastVisibleHeight = visibleHeight;
            traceId();
            // Height of the window hidden below the visible frame. Example: frame 1920, visible
            // 1100 gives 820.
            int i = height2 - visibleHeight;
            int i2 = Build.VERSION.SDK_INT;
            // In multi-window mode on API 24+, any positive covered height shrinks the view, since
            // the window itself may be small.
            if (i2 >= 24 && activity.isInMultiWindowMode()) {
                if (i > 0) {
                    traceId();
                    setContentHeight(height2 - i);
                    return;
                } else {
                    setContentHeight(-1);
                    return;
                }
            }
            traceId();
            // Otherwise only a covered height above a quarter of the frame counts as a keyboard.
            // With the 1920/1100 example 820 > 480, so the height becomes 1100 plus
            // statusBarHeight on API 19+; smaller gaps restore MATCH_PARENT.
            if (i > height2 / 4) {
                if (i2 >= 19) {
                    setContentHeight((height2 - i) + this.statusBarHeight);
                } else {
                    traceId();
                    setContentHeight(height2 - i);
                }
            } else {
                setContentHeight(-1);
            }
        }
    }

    private int getVisibleWidth() {
        Rect rect = new Rect();
        traceId();
        this.contentView.getWindowVisibleDisplayFrame(rect);
        return rect.right - rect.left;
    }

    public static long traceId() {
        return 6154609606825717628L;
    }

    public static BarHeightAdjuster attach(Activity activity) {
        return new BarHeightAdjuster(activity);
    }

    private static int getNavigationBarHeight(Activity activity) {
        if (hasNavigationBar(activity)) {
            traceId();
            return getDimensionByName(activity, NAVIGATION_BAR_HEIGHT_RES);
        }
        return 0;
    }

    /**
     * getIdentifier returns 0 when the system has no such dimen, and getDimensionPixelSize then
     * throws Resources.NotFoundException, which is not caught here.
     */
    private static int getDimensionByName(Context context, String str) {
        int identifier = context.getResources().getIdentifier(str, "dimen", "android");
        traceId();
        return context.getResources().getDimensionPixelSize(identifier);
    }

    private int getVisibleHeight() {
        Rect rect = new Rect();
        traceId();
        this.contentView.getWindowVisibleDisplayFrame(rect);
        return rect.bottom - rect.top;
    }

    private static int getNavigationBarWidth(Activity activity) {
        if (hasNavigationBar(activity)) {
            traceId();
            return getDimensionByName(activity, NAVIGATION_BAR_WIDTH_RES);
        }
        return 0;
    }

    /**
     * Compares the real display size, which includes system decorations, with the size available
     * to the app; a positive difference on either axis counts as a navigation bar.
     */
    private static boolean hasNavigationBar(Activity activity) {
        WindowManager windowManager = activity.getWindowManager();
        traceId();
        Display defaultDisplay = windowManager.getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // Below API 19 the real metrics stay at 0, so both differences are negative and the result
        // is false.
        if (Build.VERSION.SDK_INT >= 19) {
            defaultDisplay.getRealMetrics(displayMetrics);
        }
        traceId();
        int i = displayMetrics.heightPixels;
        int i2 = displayMetrics.widthPixels;
        DisplayMetrics displayMetrics2 = new DisplayMetrics();
        traceId();
        defaultDisplay.getMetrics(displayMetrics2);
        int i3 = displayMetrics2.heightPixels;
        int i4 = displayMetrics2.widthPixels;
        traceId();
        return i2 - i4 > 0 || i - i3 > 0;
    }

    private static int getStatusBarHeight(Activity activity) {
        return getDimensionByName(activity, STATUS_BAR_HEIGHT_RES);
    }

    /**
     * Only changes the height and requests layout when the value differs, so the layout pass this
     * triggers does not set off another change.
     */
    private void setContentHeight(int i) {
        if (this.contentParams.height != i) {
            traceId();
            this.contentParams.height = i;
            this.contentView.requestLayout();
        }
    }

    /**
     * If the content frame has no child, no listener is registered and the instance does nothing.
     * The cast assumes the child's LayoutParams are FrameLayout.LayoutParams.
     */
    private BarHeightAdjuster(Activity activity) {
        traceId();
        this.statusBarHeight = 0;
        this.lastVisibleHeight = 0;
        this.navigationBarHeight = 0;
        this.statusBarHeight = getStatusBarHeight(activity);
        traceId();
        FrameLayout frameLayout = (FrameLayout) activity.findViewById(android.R.id.content);
        this.contentView = frameLayout.getChildAt(0);
        traceId();
        if (this.contentView != null) {
            this.contentParams = (FrameLayout.LayoutParams) this.contentView.getLayoutParams();
            this.layoutListener = () -> onLayoutChanged(frameLayout, activity);
            traceId();
            this.contentView.getViewTreeObserver().addOnGlobalLayoutListener(this.layoutListener);
        }
    }

    /**
     * Safe to call when nothing was attached; exceptions from the view tree observer are
     * swallowed.
     */
    public void detach() {
        try {
            if (!(this.layoutListener == null || this.contentView == null || this.contentView.getViewTreeObserver() == null)) {
                traceId();
                this.contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this.layoutListener);
            }
        } catch (Exception unused) {
        }
    }
}
