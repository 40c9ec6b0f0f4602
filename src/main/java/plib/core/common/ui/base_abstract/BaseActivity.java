/*
 * Provides a base activity that sets up the window, orientation, layout, status bar color and
 * padding, and toolbar back navigation in a fixed order in onCreate, then hands control to
 * subclasses through getLayoutRes and onSetupView. Subclasses change this behaviour by overriding
 * hooks such as hasTitleBar, getStatusBarColors, isBackEnabled and getDefaultOrientation. It also
 * keeps a queue of Runnables that run one at a time on the handler while the activity is resumed.
 * A task that has run stays at the head of the queue until scheduleRemoveTask removes it and lets
 * the next one start.
 */
package plib.core.common.ui.base_abstract;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import plib.core.common.R;
import plib.core.common.widget.toolbar.ToolbarView;

import app.util2.GradientFactory;
import app.util2.ScreenUtils;

/**
 * 基类activity
 */

public abstract class BaseActivity extends AppCompatActivity
{
    /**
     * Created in onCreate. postTask and scheduleRemoveTask post to it, so calling them before
     * onCreate would hit a null handler.
     */
    public Handler handler;
    /**
     * Weak reference to this activity, set in onCreate; applyStatusBarPadding reads it to measure
     * the status bar inset.
     */
    public WeakReference<BaseActivity> selfRef;

    @Deprecated
    public WeakReference<BaseActivity> deprecatedRef;
    /**
     * Starts as true, so tasks posted before the first onResume wait. onResume clears it and
     * onPause sets it again.
     */
    public boolean paused = true;
    /**
     * FIFO queue of tasks. The head is the task that is posted or has run, and only
     * removeFirstTask removes it.
     */
    private List<Runnable> pendingTasks = new ArrayList<>();
    /**
     * 0 means idle, so scheduleNextTask may post the head. 1 means the head has been posted, and
     * the queue waits for removeFirstTask.
     */
    private int pendingState;

    @LayoutRes
    public abstract int getLayoutRes();

    public abstract void onSetupView(@Nullable Bundle savedInstanceState);

    public boolean shouldAdjustFontScale()
    {
        return true;
    }

    public boolean hasTitleBar()
    {
        return false;
    }

    @Deprecated
    public boolean isStatusBarAdjusted()
    {
        return true;
    }

    public boolean isPaddingEnabled()
    {
        return true;
    }

    @Deprecated
    public String getLegacyTitle()
    {
        return null;
    }

    public boolean shouldShowToolbar()
    {
        return true;
    }

    @Override
    public void finish()
    {
        super.finish();
        // Calling overridePendingTransition right after finish turns off the exit animation for
        // title-bar activities, matching the entry in onCreate.
        if (hasTitleBar())
        {
            overridePendingTransition(0, 0);
        }
    }

    @Override
    public Resources getResources()
    {
        // When the system font scale is not 1.0 (for example 1.3 for large text), resources come
        // from a context built on a default configuration, whose font scale is 1.0, so text keeps
        // its designed size. A new context is built on each such call.
        if (shouldAdjustFontScale() && 1.0f != super.getResources().getConfiguration().fontScale)
        {
            Configuration configuration = new Configuration();
            configuration.setToDefaults();
            Context configurationContext = createConfigurationContext(configuration);
            return configurationContext.getResources();
        }

        return super.getResources();
    }

    @Override
    public void onBackPressed()
    {
        // Back is swallowed when a subclass disables it; onKeyDown applies the same check to the
        // hardware key.
        if (!isBackEnabled())
        {
            return;
        }

        super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        if (hasTitleBar())
        {
            overridePendingTransition(0, 0);
        }

        Window window = getWindow();
        if (null != window)
        {
            window.getDecorView().setSystemUiVisibility(1280);
            window.clearFlags(67108864);
            window.addFlags(-2147483648);
            // The status bar color comes from getWindowMode; applyStatusBarColors may replace it
            // later in this method.
            window.setStatusBarColor(getWindowMode());
        }

        super.onCreate(savedInstanceState);
        deprecatedRef = new WeakReference<>(this);
        selfRef = new WeakReference<>(this);
        // The handler must exist before onSetupView runs, since a subclass may call postTask
        // there.
        handler = new Handler();

        //Android 8.0 半透明主题时清除固定方向
        if (Build.VERSION.SDK_INT == 26 && isTranslucentTheme())
        {
            clearFixedOrientation();
        }

        else if (getResources().getConfiguration().orientation != getDefaultOrientation())
        {
            setRequestedOrientation(getDefaultOrientation());
        }

        // Order matters: the layout must be set before the color, padding and toolbar steps look
        // up views in it, and onSetupView runs last so subclasses see a prepared screen.
        setContentView(getLayoutRes());
        applyStatusBarColors();
        applyStatusBarPadding();
        initToolbarView();
        onSetupView(savedInstanceState);
    }

    @Override
    public void onDestroy()
    {
        if (null != handler)
        {
            // Dropping all callbacks keeps queued task runs and removals from firing after
            // destruction.
            handler.removeCallbacksAndMessages(null);
        }

        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Returning true marks the back key as handled, so the activity stays open.
        if (KeyEvent.KEYCODE_BACK == keyCode && !isBackEnabled())
        {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause()
    {
        super.onPause();
        paused = true;
    }

    @Override
    public void onResume()
    {
        super.onResume();
        paused = false;
        // Resuming restarts the queue. If a task was skipped while paused, hasRunnableTask reset
        // the state to 0, so it can be posted again.
        scheduleNextTask();
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation)
    {
        //Android 8.0 半透明主题时不设置方向
        if (Build.VERSION.SDK_INT == 26 && isTranslucentTheme())
        {
            return;
        }

        super.setRequestedOrientation(requestedOrientation);
    }

    private void runNextTask()
    {
        // The head task runs but is not removed. The state stays 1, so no other task starts until
        // scheduleRemoveTask is called.
        if (hasRunnableTask())
        {
            try
            {
                pendingTasks.get(0).run();
            }

            catch (Exception e)
            {
                // If the task throws, the state returns to idle but the task stays at the head, so
                // the next scheduleNextTask posts the same task again.
                pendingState = 0;
            }
        }
    }

    public void scheduleNextTask()
    {
        if (pendingTasks.isEmpty())
        {
            pendingState = 0;
            return;
        }

        // Example: with two tasks queued and the state at 0, the state becomes 1 and the first
        // task runs 300 ms later. A second call while the state is 1 does nothing, so at most one
        // task is posted at a time.
        if (pendingState == 0)
        {
            pendingState = 1;
            handler.postDelayed(() -> runNextTask(), 300);
        }
    }

    public String getActivityName()
    {
        return getClass().getName();
    }

    public void scheduleRemoveTask()
    {
        // Removal is deferred by 100 ms and takes effect only if a task is marked as posted (state
        // 1).
        handler.postDelayed(() -> removeFirstTask(), 100);
    }

    private void removeFirstTask()
    {
        // Without a posted task this does nothing, so a stray call cannot drop a task that has not
        // run yet.
        if (pendingState == 1)
        {
            if (pendingTasks.size() > 0)
            {
                try
                {
                    pendingTasks.remove(0);
                }

                catch (Exception e)
                {
                }
            }

            // After the head is removed, the queue goes idle and schedules the next task at once;
            // that task runs 300 ms later.
            pendingState = 0;
            scheduleNextTask();
        }
    }

    private boolean hasRunnableTask()
    {
        // A paused activity or an empty queue resets the state to idle, so a later onResume or
        // postTask can post the head again.
        boolean hasTask = !paused && pendingTasks.size() > 0;
        if (!hasTask)
        {
            pendingState = 0;
        }
        return hasTask;
    }

    public void cancelViewAnimation(View view)
    {
        if (null != view && null != view.getAnimation())
        {
            view.getAnimation().cancel();
            view.clearAnimation();
        }
    }

    public int getWindowMode()
    {
        return getResources().getColor(R.color.main_theme_color);
    }

    public ToolbarView initToolbarView()
    {
        ToolbarView toolbarView = findViewById(R.id.view_toolbar);
        // The back arrow is wired only when view_toolbar exists and shouldShowToolbar allows it.
        // The view is returned either way, and it may be null.
        if (null != toolbarView && this.shouldShowToolbar())
        {
            toolbarView.setNavigationBack(getBackIconRes(), view -> onToolbarMenuBack(view));
        }

        return toolbarView;
    }

    private void onToolbarMenuBack(View v)
    {
        onBackPressed();
    }

    public int getBackIconRes()
    {
        return R.mipmap.default_btn_back_white;
    }

    public void initNavigation()
    {
        // Prefers the custom ToolbarView and falls back to a plain Toolbar with id toolbar; if
        // neither exists, nothing happens. Unlike initToolbarView, this ignores shouldShowToolbar.
        ToolbarView toolbarView = findViewById(R.id.view_toolbar);
        if (null != toolbarView)
        {
            toolbarView.setNavigationBack(getBackIconRes(), view -> onToolbarBackPressed(view));
        }

        else
        {
            Toolbar toolbar = findViewById(R.id.toolbar);
            if (null != toolbar)
            {
                toolbar.setNavigationIcon(getBackIconRes());
                toolbar.setNavigationOnClickListener(view -> onNavBackPressed(view));
            }
        }
    }

    private void onToolbarBackPressed(View v)
    {
        onBackPressed();
    }

    private void onNavBackPressed(View v)
    {
        onBackPressed();
    }

    public void clearToolbar()
    {
        // Mirrors initNavigation: hides the ToolbarView's navigation, or removes the plain
        // Toolbar's icon and click listener.
        ToolbarView toolbarView = findViewById(R.id.view_toolbar);
        if (null != toolbarView)
        {
            toolbarView.hideNavigation();
        }
        else
        {
            Toolbar toolbar = findViewById(R.id.toolbar);
            if (null != toolbar)
            {
                toolbar.setNavigationIcon(null);
                toolbar.setNavigationOnClickListener(null);
            }
        }
    }

    public void setToolbarMenuListener(Toolbar.OnMenuItemClickListener listener, int menuRes)
    {
        ToolbarView toolbarView = findViewById(R.id.view_toolbar);
        if (null != toolbarView)
        {
            toolbarView.setMenuItemClickListener(listener, menuRes);
        }
    }

    public void applyStatusBarColors()
    {
        int[] colors = getStatusBarColors();
        // Example: one color paints the content root and the status bar. Two or more colors, such
        // as red and blue, paint a horizontal gradient and set the status bar to 0, a fully
        // transparent color. A null or empty array leaves the screen unchanged.
        if (null != colors && colors.length > 0)
        {
            View view = findViewById(android.R.id.content);
            if (1 == colors.length)
            {
                view.setBackgroundColor(colors[0]);
            }

            else
            {
                view.setBackground(GradientFactory.createHorizontalGradient(colors));
            }

            if (null != getWindow())
            {
                getWindow().setStatusBarColor((1 == colors.length) ? colors[0] : 0);
            }
        }
    }

    public int[] getStatusBarColors()
    {
        // The default null makes applyStatusBarColors do nothing.
        return null;
    }

    @Deprecated
    public boolean isActivityClosed()
    {
        return isFinishing() || isDestroyed();
    }

    public void postTask(Runnable task)
    {
        // The task runs only after earlier tasks have been removed through scheduleRemoveTask, and
        // only while the activity is resumed.
        pendingTasks.add(task);
        scheduleNextTask();
    }

    public TextView setTextById(@IdRes int id, CharSequence text)
    {
        TextView textView = findViewById(id);
        if (null != textView)
        {
            textView.setText(text);
        }

        return textView;
    }

    private boolean isTranslucentTheme()
    {
        try
        {
            // Reads the internal Window styleable array through reflection, resolves the theme
            // against it, and asks ActivityInfo.isTranslucentOrFloating. Any reflection failure
            // gives false, which turns off both API 26 branches.
            Class<?> mActivityInfoCls = Class.forName("com.android.internal.R$styleable");

            TypedArray typedArray = obtainStyledAttributes((int[]) mActivityInfoCls.getField("Window").get(null));

            Method mActivityInfo = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            mActivityInfo.setAccessible(true);

            boolean result = (boolean) mActivityInfo.invoke(null, typedArray);
            mActivityInfo.setAccessible(false);

            return result;
        }

        catch (Exception e)
        {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * 清除activity强制固定方向信息
     */
    private boolean clearFixedOrientation()
    {
        try
        {
            // Sets the private ActivityInfo orientation to unspecified, so the declared fixed
            // orientation no longer applies. Returns false if the field can't be reached; onCreate
            // ignores the result.
            Field mActivityInfo = Activity.class.getDeclaredField("mActivityInfo");
            mActivityInfo.setAccessible(true);
            ActivityInfo info = (ActivityInfo) mActivityInfo.get(this);

            info.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            mActivityInfo.setAccessible(false);

            return true;
        }

        catch (Exception e)
        {
            e.printStackTrace();
        }

        return false;
    }

    public int getDefaultOrientation()
    {
        // onCreate requests this orientation whenever the current configuration differs from it.
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    public void setLightStatusBar(boolean lightStatusBar)
    {
        // setSystemUiVisibility replaces all flags, so both branches repeat the layout flags and
        // differ only in the light-status-bar flag, which asks for dark status bar icons.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            Window window = getWindow();
            if (lightStatusBar)
            {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }

            else
            {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }
    }

    public View findToolbarContainer()
    {
        // The padding target is looked up as ll_toolbar, then view_toolbar; applyStatusBarPadding
        // falls back to the content root's first child.
        View container = findViewById(R.id.ll_toolbar);
        if (null == container)
        {
            container = findViewById(R.id.view_toolbar);
        }
        return container;
    }

    private void applyStatusBarPadding()
    {
        if (isStatusBarAdjusted() && isPaddingEnabled())
        {
            View container = findToolbarContainer();
            if (null == container)
            {
                ViewGroup contentRoot = findViewById(android.R.id.content);
                if (contentRoot.getChildCount() > 0)
                {
                    View firstChild = contentRoot.getChildAt(0);
                    // Only a ViewGroup first child is used. A plain View or an empty content root
                    // means no padding is added.
                    if (firstChild instanceof ViewGroup)
                    {
                        container = firstChild;
                    }
                }
            }

            if (null == container)
            {
                return;
            }

            // The inset is added to the existing top padding, so a second call would add it twice;
            // onCreate calls this once. Example: 8 px of padding with a 24 px inset gives 32 px.
            container.setPadding(container.getPaddingStart(), container.getPaddingTop() + ScreenUtils.getStatusBarInset(selfRef.get()),
                container.getPaddingEnd(), container.getPaddingBottom());
        }
    }

    public boolean isBackEnabled()
    {
        // Checked by onBackPressed and onKeyDown. Returning false also blocks the toolbar back
        // arrows, since they go through onBackPressed.
        return true;
    }

    public boolean isFinishingOrDestroyed()
    {
        return this.isFinishing() || this.isDestroyed();
    }
}
