package pub.core.egret.ui.base_abstract;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.MenuRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import pub.core.egret.R;

import app.ads9.AdFacade;

import vch.qqf.common.utils.QfqDensityUtil;

/**
 * Base Activity
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Starts true and stays true until the first onResume, so code reading it before the activity
     * is visible sees it as paused.
     */
    public boolean paused = true;
    public WeakReference<BaseActivity> activityRef;
    public Handler handler;

    @LayoutRes
    public abstract int getLayoutId();

    /**
     * Apply status bar padding for immersive mode
     * Default is true - status bar padding will be applied
     * Override to return false to disable status bar padding
     */
    public boolean shouldApplyStatusPadding() {
        return true;
    }

    /**
     * get  toolbar view
     */
    public View getToolbarView() {
        return findViewById(R.id.ll_toolbar);
    }

    /**
     * Get default orientation
     * Defines the default orientation for this BaseActivity
     * Default is ACTIVITY_INFO.SCREEN_ORIENTATION_PORTRAIT
     * <p>
     * You can override this method in your target BaseActivity as needed
     */
    public int getDefaultOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    public abstract void initContent(@Nullable Bundle savedInstanceState);

    /**
     * Get toolbar title
     * Returns the toolbar title for this activity
     * Default is null (no title)
     * <p>
     * You can override this method in your target activity to provide a custom title
     *
     * @return the toolbar title, or null if no title is needed
     */
    public String getToolbarTitle() {
        return null;
    }


    /**
     * Get status bar color for immersive mode
     * Override this method to customize the status bar color
     * <p>
     * Default is the main theme color.
     *
     * @return status bar color (can be transparent, or specific color)
     */
    public int getStatusBarColor() {
        // Goes through the overridden getResources, so the color comes from the
        // default-configuration resources whenever the font scale is not 1.
        return getResources().getColor(R.color.main_theme_color);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Configure the status bar for immersive mode
        // Done before super.onCreate() and setContentView()
        Window window = getWindow();
        // The window flags and status bar color are applied before super.onCreate and
        // setContentView, so the first layout pass already draws under the status bar.
        if (window != null) {
            // Enable fullscreen layout - content can draw under status bar
            View decorView = window.getDecorView();
            // LAYOUT_STABLE ensures layout doesn't change when status bar shows/hides
            decorView.setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            );

            // Clear FLAG_TRANSLUCENT_STATUS and let the window draw the system bar backgrounds
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            // Set status bar color
            window.setStatusBarColor(getStatusBarColor());
        }

        //Animation
        if (hasCustomTransition()) {
            // Called before super.onCreate to suppress the enter animation for subclasses that
            // return true from hasCustomTransition.
            overridePendingTransition(0, 0);
        }
        // The weak reference and the handler exist only after this point, so subclasses can use
        // them in initContent but not in anything called earlier in this method.
        super.onCreate(savedInstanceState);
        activityRef = new WeakReference<>(this);
        handler = new Handler();
        //Lock screen direction
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentActivity()) {
            // Android 8.0 rejects a fixed orientation from translucent or floating activities, so
            // the orientation is reset to unspecified (-1) instead of being requested; the boolean
            // result is ignored.
            resetScreenOrientation();
        } else {
            if (getResources().getConfiguration().orientation != getDefaultOrientation()) {
                setRequestedOrientation(getDefaultOrientation());
            }
        }
        // Must come before applyStatusBarPadding, which looks up the toolbar or the first child of
        // the content view.
        setContentView(getLayoutId());

        // Apply status bar padding for immersive mode
        applyStatusBarPadding();

        // Initialize toolbar if title is provided
        if (!TextUtils.isEmpty(getToolbarTitle())) {
            // getToolbarTitle is called twice here, so an override must return the same value each
            // time.
            initToolbarWithTitle(getToolbarTitle());
        }

        initContent(savedInstanceState);
    }

    /**
     * Apply status bar padding for immersive mode
     * Adds padding to the toolbar or root view to prevent content from being hidden under status bar
     */
    private void applyStatusBarPadding() {
        // Only the top padding is replaced, so running this more than once does not stack padding.
        if (!shouldApplyStatusPadding()) {
            return;
        }
        // Try to apply padding to toolbar first (preferred)
        View targetView = getToolbarView();

        // If no toolbar, apply to root content view
        if (targetView == null) {
            // Fallback target: the first child of android.R.id.content, used only if it is a
            // ViewGroup; a single-view layout gets no padding.
            ViewGroup contentView = findViewById(android.R.id.content);
            if (contentView.getChildCount() > 0) {
                // Get the first child (usually the layout root)
                View rootView = contentView.getChildAt(0);
                if (rootView instanceof ViewGroup) {
                    targetView = rootView;
                }
            }
        }

        if (targetView == null) {
            return;
        }
        int statusBarHeight;
        if (AdFacade.hasNotch(this)) {
            // Has notch, use status bar height plus 10
            statusBarHeight = AdFacade.getStatusBarHeight(this) + 10;
        } else {
            // No notch
            statusBarHeight = AdFacade.getStatusBarHeight(this);
        }
        // If status bar height is 0, use default value
        if (statusBarHeight == 0) {
            // A zero height falls back to 20dp converted to pixels, so the content never sits
            // flush under the status bar.
            statusBarHeight = QfqDensityUtil.dip2px(this, 20);
        }
        int paddingStart = targetView.getPaddingStart();
        int paddingEnd = targetView.getPaddingEnd();
        int paddingBottom = targetView.getPaddingBottom();
        // Apply padding
        targetView.setPadding(
                paddingStart,           // Start padding (left for LTR, right for RTL)
                statusBarHeight,        // Top padding - for status bar
                paddingEnd,             // End padding (right for LTR, left for RTL)
                paddingBottom           // Keep bottom padding
        );
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
    }

    public boolean hasCustomTransition() {
        return false;
    }

    /**
     * Cancels and clears the running animation of a view
     *
     * @param view view
     */
    public void cancelViewAnimation(View view) {
        if (view != null && view.getAnimation() != null) {
            view.getAnimation().cancel();
            view.clearAnimation();
        }
    }

    // Checks via reflection whether the window theme is translucent or floating
    private boolean isTranslucentActivity() {
        boolean flag = false;
        try {
            // Reads the hidden internal Window styleable array. Any reflection failure is caught
            // and yields false, which sends callers down the normal orientation path.
            Object localObject = Class.forName("com.android.internal.R$styleable").getField("Window").get(null);
            Method localMethod = ActivityInfo.class.getMethod("isTranslucentOrFloating", new Class[]{TypedArray.class});
            localMethod.setAccessible(true);
            flag = (boolean) localMethod.invoke(null, new Object[]{obtainStyledAttributes((int[]) localObject)});
            localMethod.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    private boolean resetScreenOrientation() {
        try {
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo activityInfo = (ActivityInfo) field.get(this);
            // -1 is SCREEN_ORIENTATION_UNSPECIFIED, written straight into the activity's own
            // ActivityInfo.
            activityInfo.screenOrientation = -1;
            field.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Set requested orientation wrapper
     * On Android O (API 26) the request is ignored when the current activity is translucent.
     */
    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Reflection runs on every call, not only from onCreate.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentActivity()) {
            // Skip on Android 8.0 when activity is translucent
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            // Clears every pending task on the shared handler before destruction, including
            // delayed ones such as the guide's auto-dismiss, so none of them run against a
            // destroyed activity.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so that the exit animation is suppressed for subclasses with a
        // custom transition.
        if (hasCustomTransition()) {
            overridePendingTransition(0, 0);
        }
    }

    @Override

    public Resources getResources() {
        Resources resources = super.getResources();
        // When the system font scale is anything other than 1, resources come from a context built
        // on a default configuration, so sp text ignores the user's font size. A new context is
        // created on every such call.
        if (resources.getConfiguration().fontScale != 1) {
            Configuration configuration = new Configuration();
            configuration.setToDefaults();
            resources = createConfigurationContext(configuration).getResources();
        }
        return resources;
    }

    /**
     * Determines if the activity has been destroyed or finishing
     */
    public boolean isActivityDestroyed() {
        return isFinishing() || isDestroyed();
    }



    public Toolbar initToolbar(String title, Toolbar.OnMenuItemClickListener listener, @MenuRes int menuResID, boolean showBack) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            if (listener != null) {
                toolbar.setOnMenuItemClickListener(listener);
            }
            // Non-positive ids skip menu inflation; initToolbarWithTitle passes 0.
            if (menuResID > 0) {
                toolbar.inflateMenu(menuResID);
            }
            if (showBack) {
                setupNavigationIcon();
            }
        }
        // The title goes into the R.id.toolbar_title view, so it is set even when there is no
        // R.id.toolbar.
        if (!TextUtils.isEmpty(title)) {
            setTitleText(R.id.toolbar_title, title);
        }
        return toolbar;

    }

    public Toolbar initToolbarWithTitle(String title) {
        return initToolbar(title, null, 0, true);
    }

    public int getBackIconRes() {
        return R.mipmap.default_btn_back;
    }

    /**
     * Set navigation icon with back functionality using the back icon resource.
     */
    public void setupNavigationIcon() {
        Toolbar toolbar = this.findViewById(R.id.toolbar);
        if (toolbar != null) {
            // Set back icon as navigation
            toolbar.setNavigationIcon(getBackIconRes());
            // Set click listener
            toolbar.setNavigationOnClickListener(this::onBackClick);
        }
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    public TextView setTitleText(@IdRes int id, CharSequence text) {
        TextView textView = findViewById(id);
        if (textView != null) {
            textView.setText(text);
        }
        return textView;
    }


    public String getClassName() {
        return this.getClass().getName();
    }
}
