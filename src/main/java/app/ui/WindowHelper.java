/*
 * Adjusts an activity window's system bars and a tagged container inside its decor view.
 * findContentGroup and getContentGroup locate that ViewGroup by a decrypted tag. prepareOverlay,
 * hideStatusBar and setStatusBarColor show, hide or recolor it, and applyTopPadding offsets its
 * first child by the top inset. setImmersive and applyStatusBarStyle set window flags and system
 * UI visibility, and both read the shared static lightStatusBar to decide whether to hide
 * navigation. getStatusBarHeight resolves a pixel height and caches it process-wide.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;

import java.lang.reflect.Field;

import app.build2.StringDecryptor;
import app.insets.WindowInsetsHelper;
import app.statusbar.StatusBarCallback;
import app.statusbar.StatusBarConfig;

public class WindowHelper {
    /**
     * -1 means unresolved; any other value, including 0 cached after a failure, is returned
     * forever after, so the first Context passed decides the cached height.
     */
    private static int cachedStatusBarHeight = -1;

    /**
     * Public mutable flag read by setImmersive and applyStatusBarStyle; while false they also hide
     * the navigation bar, so set it before calling them.
     */
    public static boolean lightStatusBar;

    /**
     * 若标记的容器为空，则添加一个黑色视图，然后显示该容器
     *
     * @param window
     */
    public static void prepareOverlay(Window window) {
        // Adds the black view only when the container is empty, so repeated calls just make it
        // visible again instead of stacking views.
        ViewGroup contentGroup = findContentGroup(window);
        junkText();
        if (contentGroup == null) {
            return;
        }
        if(contentGroup.getChildCount() == 0) {
            View view = new View(window.getContext());
            junkText();
            // The height is the window's bottom inset in pixels; an inset of 0 gives a zero-height
            // view.
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    WindowInsetsHelper.getInstance().getBottomInset(window));
            view.setLayoutParams(lp);
            view.setBackgroundColor(Color.BLACK);
            contentGroup.addView(view);
        }
        junkText();
        contentGroup.setVisibility(View.VISIBLE);
    }

    /**
     * 获取状态栏高度
     *
     * @param context context
     * @return 状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        // A cached value skips all resource and reflection lookups.
        if (cachedStatusBarHeight != -1) {
            junkText();
            return cachedStatusBarHeight;
        }
        // 获得状态栏高度
        int resourceId = context.getResources().getIdentifier(
            StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
            StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
            StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // getIdentifier returns 0 when nothing matches, hence the strictly positive test before
        // reading the dimension.
        if (resourceId > 0) {
            junkText();
            cachedStatusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        }

        // Reflective fallback: instantiates a class named by a decrypted string, reads a public
        // field, parses its value as a resource id, and reads that dimension.
        if (cachedStatusBarHeight < 0) {
            junkText();
            try {
                Class<?> clazz = Class.forName(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                Object instance = clazz.newInstance();
                Field field = clazz.getField(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                resourceId = Integer.parseInt(field.get(instance).toString());
                cachedStatusBarHeight = context.getResources().getDimensionPixelSize(resourceId);

                junkText();
            } catch (Exception e) {
                // An Exception caches 0; since 0 is not negative, the dp fallback below is skipped
                // and later calls keep returning 0.
                cachedStatusBarHeight = 0;
            } catch (Throwable e) {
                // Any other Throwable also caches 0 before propagating, so later calls return 0
                // instead of retrying.
                cachedStatusBarHeight = 0;
                throw e;
            }
        }
        junkText();
        // Last fallback is 25dp; at density 2.0 that gives 50px.
        if (cachedStatusBarHeight < 0) {
            cachedStatusBarHeight = dpToPx(context, 25f);
        }
        return cachedStatusBarHeight;
    }

    /**
     * dp转成px
     *
     * @param context context
     * @param dpValue dp
     * @return px
     */
    private static int dpToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds to the nearest pixel: 25dp at density 2.75 is 68.75
        // + 0.5 = 69.25, giving 69.
        return (int) (dpValue * scale + 0.5f);
    }


    /**
     * 隐藏状态栏
     *
     * @param window
     */
    public static void hideStatusBar(Window window) {
        // GONE removes the container from layout without removing its children, so prepareOverlay
        // can show it again without adding a second view.
        ViewGroup contentGroup = findContentGroup(window);
        junkText();
        if (contentGroup == null) {
            return;
        }
        int childCount = contentGroup.getChildCount();
        junkText();
        contentGroup.setVisibility(View.GONE);
    }

    /**
     * Public counterpart of findContentGroup with the same lookup; findViewWithTag searches the
     * decor view and its descendants, and the tagged view must be a ViewGroup for the cast to
     * succeed.
     */
    public static ViewGroup getContentGroup(Window window) {
        View decorView = window.getDecorView();
        junkText();
        if (decorView == null) {
            return null;
        }
        return (ViewGroup) decorView
                .findViewWithTag(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    private static ViewGroup findContentGroup(Window window) {
        View decorView = window.getDecorView();
        junkText();
        if (decorView == null) {
            return null;
        }
        return (ViewGroup) decorView
                .findViewWithTag(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * 设置系统沉浸式
     *
     * @param window
     * @param isImmersive 系统栏重新显示时是否再次进入沉浸式
     */
    public static void setImmersive(final Window window, final boolean isImmersive) {
        // The attributes are modified and written back with setAttributes so the fullscreen flag
        // takes effect.
        WindowManager.LayoutParams params = window.getAttributes();
        junkText();
        params.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        window.setAttributes(params);
        // Visibility is built from zero, so any flags set earlier, for example by
        // applyStatusBarStyle, are replaced.
        int systemUiVisibility = 0;
        // api 16
        if (Build.VERSION.SDK_INT >= 16) {
            systemUiVisibility |= View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            junkText();
            if (!lightStatusBar) {
                systemUiVisibility |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
            }
        }
        junkText();
        if (Build.VERSION.SDK_INT >= 19) {
            // On API 19 and later, sticky immersion lets a swipe reveal the bars briefly before
            // they hide again.
            systemUiVisibility |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }
        window.getDecorView().setSystemUiVisibility(systemUiVisibility);
        // The listener reapplies immersion whenever the bars become visible; it calls back with
        // false so no further listener is registered, while this one stays attached to the decor
        // view.
        if (isImmersive) {
            junkText();
            window.getDecorView()
                .setOnSystemUiVisibilityChangeListener(
                    new View.OnSystemUiVisibilityChangeListener() {
                        @Override
                        public void onSystemUiVisibilityChange(int visibility) {
                            if (visibility == View.VISIBLE) {
                                setImmersive(window, false);
                            }
                        }
                    });
        }
        junkText();
    }

    private static void applyTopPadding(Window window) {
        // Insets come from WindowInsetsHelper and are read before the container lookup.
        int statusBarHeight = WindowInsetsHelper.getInstance().getTopInset(window);
        junkText();
        ViewGroup contentView = getContentGroup(window);
        junkText();
        // Needs at least one child, because only the first child is adjusted.
        if (contentView == null || contentView.getChildCount() < 1) {
            return;
        }
        View childView = contentView.getChildAt(0);
        junkText();
        if (childView == null) {
            return;
        }
        // The child's params must be FrameLayout.LayoutParams. A fixed height grows by the inset,
        // so 100px with a 24px inset becomes 124px; MATCH_PARENT or WRAP_CONTENT (negative values)
        // instead get top padding, which replaces the child's existing padding on all sides.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) childView.getLayoutParams();
        if (lp.height > 0) {
            lp.height += statusBarHeight;
            childView.setLayoutParams(lp);
        } else {
            junkText();
            childView.setPadding(0, statusBarHeight, 0, 0);
        }
    }

    public static void applyStatusBarStyle(final Window window, StatusBarCallback listener) {
        // Clears the fullscreen flag that setImmersive sets, so the status bar shows again.
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        junkText();
        // On API 23 and later the window draws a transparent status bar with content laid out
        // behind it; API 19 to 22 uses the translucent-status flag instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            try {
                junkText();
                // This overwrites the current system UI visibility with the stable and fullscreen
                // layout flags.
                int systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
                window.getDecorView().setSystemUiVisibility(systemUiVisibility);
            } catch (Throwable e) {
                e.printStackTrace();
            }
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // 设置状态栏背景颜色
            junkText();
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        junkText();
        // ORs onto the current visibility so the layout flags set above are kept while navigation
        // is hidden.
        if (!lightStatusBar) {
            window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        }
        junkText();
        // The config carries the top, bottom and right insets read now; a null listener skips the
        // callback, but the window flags are still applied.
        StatusBarConfig config = new StatusBarConfig();
        config.setTopInset(WindowInsetsHelper.getInstance().getTopInset(window));
        config.setBottomInset(WindowInsetsHelper.getInstance().getBottomInset(window));
        config.setRightInset(WindowInsetsHelper.getInstance().getRightInset(window));
        junkText();
        if (listener != null) {
            listener.onConfigured(config);
        }
    }

    /**
     * Recolors only when the container has exactly one child, such as the view prepareOverlay
     * adds; with zero or several children nothing changes.
     */
    public static void setStatusBarColor(Window windoe, @ColorInt int statusBarColor) {
        ViewGroup contentView = findContentGroup(windoe);
        if(contentView == null) {
            junkText();
            return;
        } else if(contentView.getChildCount() == 1) {
            contentView.getChildAt(0).setBackgroundColor(statusBarColor);
        }
        junkText();
    }

    /**
     * Returns an empty string, and every call site here discards it.
     */
    public static String junkText() {
        return "";
    }
}
