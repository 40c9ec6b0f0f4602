/*
 * Colors or tints the status bar of an Activity across Android versions. On API 21 and up it sets
 * window flags and the window's own status bar color. On API 19–20 it makes the bar translucent
 * and paints over it with a fake view whose height equals the status bar. That view is added to
 * the decor view or the content view and is found again by id on later calls. adjustChildViews
 * then sets fitsSystemWindows on the content's child groups so their layouts are padded below the
 * bar. Each public method that changes the window does nothing below API 19.
 */
package app.ads8;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;

import app.build2.StringDecryptor;

import cn.talrolor.promotion.R;

/**
 * 状态栏工具类
 */
public class StatusBarUtil {
    /**
     * Tag key marking a view whose top margin has already been grown by the status bar height, so
     * repeated applyStatusBarMargin calls add the height only once.
     */
    private static final int TAG_MARGIN_APPLIED = -123;

    /**
     * These ids let later calls find and reuse the fake views instead of stacking a new one on
     * each call.
     */
    private static final int FAKE_STATUS_BAR_ID = R.id.qfq_statusbarutil_fake_status_bar_view;
    private static final int TRANSLUCENT_VIEW_ID = R.id.qfq_statusbarutil_translucent_view;

    /**
     * Returns the cutout's top safe inset in pixels. It returns 0 when the activity or window is
     * null, when the decor view is not attached yet (root insets are null), below API 28, when
     * there is no cutout, or when anything throws.
     */
    public static int getDisplayCutoutHeight(Activity activity) {
        int statusBarHeight = 0;
        try {
            if (activity != null && activity.getWindow() != null) {
                WindowInsets rootWindowInsets = activity.getWindow().getDecorView().getRootWindowInsets();
                if (rootWindowInsets != null) {
                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        DisplayCutout cutout = rootWindowInsets.getDisplayCutout();
                        if (cutout != null) {
                            statusBarHeight = cutout.getSafeInsetTop();
                        }
                    }
                }
            }
        } catch (Exception e) {

        }
        return statusBarHeight;
    }

    public static void setStatusBarColor2(Activity activity, @ColorInt int statusColor, @IntRange(from = 0, to = 255) int statusBarAlpha) {
        // The same darkened, fully opaque color is used by both version branches.
        int bgColor = blendColor(statusColor, statusBarAlpha);
        if (Build.VERSION.SDK_INT >= 21) { // 5.x 以上
            // 直接设置一个颜色的状态栏背景，无需半透明.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // The window only honors setStatusBarColor when FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is
            // set and FLAG_TRANSLUCENT_STATUS is cleared, which is why both flags change here.
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().setStatusBarColor(bgColor);
        } else if (Build.VERSION.SDK_INT >= 19) {
            // 设置为透明状态栏，填充半透明假状态栏
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
            // Looks for a fake bar left by an earlier call, so its color is updated in place
            // rather than a second bar being added. A bar set to GONE is made visible again.
            View fakeStatusBarView = decorView.findViewById(FAKE_STATUS_BAR_ID);
            if (fakeStatusBarView != null) {
                if (fakeStatusBarView.getVisibility() == View.GONE) {
                    fakeStatusBarView.setVisibility(View.VISIBLE);
                }
                fakeStatusBarView.setBackgroundColor(bgColor);
            } else {
                // A new bar goes in as the last child of the decor view.
                decorView.addView(createStatusBarView(activity, statusColor, statusBarAlpha));
            }

            // Content children then fit system windows, so their own content is padded below the
            // fake bar instead of sitting under it.
            adjustChildViews(activity);
        }
    }

    private static View createStatusBarView(Activity activity, @ColorInt int color, @IntRange(from = 0, to = 255) int alpha) {
        // 绘制一个和状态栏一样高的矩形
        View statusBarView = new View(activity);
        // Fills the parent's width and is exactly as tall as the status bar.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity));
        statusBarView.setLayoutParams(params);
        statusBarView.setBackgroundColor(blendColor(color, alpha));
        statusBarView.setId(FAKE_STATUS_BAR_ID);
        return statusBarView;
    }

    /**
     * Unlike the colored bar, this overlay is black at the given alpha and lives in the content
     * view, so it tints whatever the content draws under the status bar. An existing overlay is
     * recolored and shown again.
     */
    private static void addTranslucentView(Activity activity, @IntRange(from = 0, to = 255) int statusBarAlpha) {
        ViewGroup contentView = (ViewGroup) activity.findViewById(android.R.id.content);
        View fakeTranslucentView = contentView.findViewById(TRANSLUCENT_VIEW_ID);
        if (fakeTranslucentView != null) {
            if (fakeTranslucentView.getVisibility() == View.GONE) {
                fakeTranslucentView.setVisibility(View.VISIBLE);
            }
            fakeTranslucentView.setBackgroundColor(Color.argb(statusBarAlpha, 0, 0, 0));
        } else {
            contentView.addView(createTranslucentView(activity, statusBarAlpha));
        }
    }

    private static View createTranslucentView(Activity activity, @IntRange(from = 0, to = 255) int statusBarAlpha) {
        View translucentView = new View(activity);
        int statusBarHeight = getStatusBarHeight(activity);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
        translucentView.setLayoutParams(params);
        translucentView.setBackgroundColor(Color.argb(statusBarAlpha, 0, 0, 0));
        translucentView.setId(TRANSLUCENT_VIEW_ID);
        return translucentView;
    }

    /**
     * Darkens the color toward black by policy/255 and returns it fully opaque. For example,
     * 0xFF336699 with policy 51 gives a = 0.8: r 51→41 (0x29), g 102→82 (0x52), b 153→122 (0x7A),
     * so the result is 0xFF29527A. Policy 0 returns the input unchanged, including its alpha, and
     * policy 255 gives opaque black.
     */
    private static int blendColor(@ColorInt int color, @IntRange(from = 0, to = 255) int policy) {
        if (policy == 0) return color;
        float a = 1f - policy / 255f;
        int r = color >> 16 & 0xFF;
        int g = color >> 8 & 0xFF;
        int b = color & 0xFF;
        // Adding 0.5 before the int cast rounds to the nearest value instead of truncating.
        r = (int) (r * a + 0.5);
        g = (int) (g * a + 0.5);
        b = (int) (b * a + 0.5);
        return 0xFF << 24 | (r << 16) | (g << 8) | b;
    }

    /**
     * True only when the window flags contain FLAG_TRANSLUCENT_STATUS; a null activity or window
     * gives false. On API 21 and up, setStatusBarColor2 and setTransparentStatusBar clear that
     * flag, so it reads false after either of them.
     */
    public static boolean isTranslucent(Activity activity) {
        if (activity == null || activity.getWindow() == null) {
            return false;
        }
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                == WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
    }

    @TargetApi(19)
    private static void applyTransparentFlags(Activity activity) {
        // On API 21 and up the bar becomes fully transparent through the window color rather than
        // the translucent flag, and the navigation bar is made translucent as well.
        if (Build.VERSION.SDK_INT >= 21) { //21
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);// @ 19
        }
    }

    /**
     * Clears the bar first, then lays a black overlay over it: alpha 0 leaves the bar clear and
     * 255 makes it solid black.
     */
    public static void setTranslucentStatusBar(Activity activity, @IntRange(from = 0, to = 255) int statusBarAlpha) {
        if (Build.VERSION.SDK_INT < 19) {
            return;
        }
        setTransparentStatusBar(activity);
        addTranslucentView(activity, statusBarAlpha);
    }

    /**
     * Finds a dimension resource by name and returns it in pixels. If getIdentifier finds nothing
     * it returns 0, and getDimensionPixelSize then throws Resources.NotFoundException.
     */
    private static int getStatusBarHeight(Context context) {
        // 获得状态栏高度
        int resourceId = context.getResources().getIdentifier(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        return context.getResources().getDimensionPixelSize(resourceId);
    }

    /**
     * On API 21 and up, content draws behind the bar through system UI flags: LAYOUT_FULLSCREEN
     * extends the layout under the bar and LAYOUT_STABLE keeps the insets steady.
     * setSystemUiVisibility replaces any UI flags set before.
     */
    private static void applyFullscreenLayout(Activity activity) {
        if (Build.VERSION.SDK_INT >= 21) { // 5.x
            View decorView = activity.getWindow().getDecorView();
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
            int uiFlags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(uiFlags);
        } else {
            // 4.4 全面屏的时候
            if (Build.VERSION.SDK_INT >= 19) {
                // Passing the flag as both value and mask changes only that bit and leaves the
                // other window flags alone.
                activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        }
    }

    /**
     * Only direct children of the content view that are ViewGroups are changed. fitsSystemWindows
     * turns window insets into padding, and clipToPadding stops their children from drawing into
     * that padding.
     */
    private static void adjustChildViews(Activity activity) {
        ViewGroup contentView = (ViewGroup) activity.findViewById(android.R.id.content);
        int childCount = contentView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = contentView.getChildAt(i);
            if (view instanceof ViewGroup) {
                view.setFitsSystemWindows(true);
                ((ViewGroup) view).setClipToPadding(true);
            }
        }
    }


    public static void setTransparentStatusBar(Activity activity) {
        if (Build.VERSION.SDK_INT < 19) {
            return;
        }
        applyTransparentFlags(activity);
        adjustChildViews(activity);
    }

    /**
     * Lets content draw under the bar with a black overlay, then pushes existView down by the
     * status bar height so the bar does not cover it. existView's layout params must be
     * MarginLayoutParams, or the cast throws ClassCastException.
     */
    public static void applyStatusBarMargin(Activity activity, @IntRange(from = 0, to = 255) int alpha, View existView) {
        if (Build.VERSION.SDK_INT < 19) {
            return;
        }
        applyFullscreenLayout(activity);
        addTranslucentView(activity, alpha);
        if (existView != null) {
            Object tag = existView.getTag(TAG_MARGIN_APPLIED);
            // A view already tagged true returns here, so its margin does not grow again on later
            // calls.
            if (tag != null && ((Boolean) tag)) {
                return;
            }
            final ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) existView.getLayoutParams();
            layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin + getStatusBarHeight(activity),
                    layoutParams.rightMargin,
                    layoutParams.bottomMargin);
            existView.setTag(TAG_MARGIN_APPLIED, true);
        }
    }

    public static void applyFactor(float factor) {}
}
