/*
 * Runs a fixed setup order for every activity built on it: it sets the status bar colour, can turn
 * off the enter animation, calls super.onCreate, creates a main-thread handler, settles the screen
 * orientation, then inflates getLayoutId and calls setupContent. Android 8.0 (API 26) rejects a
 * fixed orientation for a translucent or floating window. On that release, with such a window, the
 * fixed orientation is cleared by reflection and every later setRequestedOrientation call is
 * dropped. On other releases the activity is forced to getDefaultOrientation. Subclasses supply
 * the layout and content setup, and may override the theme colour, the transition flag and the
 * default orientation.
 */
package app.base.activity;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.sdk.core.R;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import annotation.AnnotationMarker;

import app.ads6.StatusBarHelper;

/**
 * Activity 基础类
 */
public abstract class BaseActivity2 extends AppCompatActivity {

    /**
     * Set in onCreate only after super.onCreate returns, so it is null before that point.
     */
    public WeakReference<BaseActivity2> activityRef;
    /**
     * Bound to the main looper in onCreate; onDestroy clears its queue so that work posted through
     * it does not run against a destroyed activity.
     */
    public Handler mainHandler;

    public static long recordMark(int tag, float value, long ts, boolean flag) {return -1682890645980528111L;}
    public static String recordLabel(String label, int at, boolean flag, double v) {return "jwec";}
    public static long recordTiming(long elapsedMs, int code) {return -6629296029890446015L;}
    public static long recordEvent(int eventId, boolean success, long elapsedMs, boolean debug) {return 7857542776299990769L;}

    /**
     * Passed to setContentView in onCreate, just before setupContent runs.
     */
    @LayoutRes
    public abstract int getLayoutId();

    /**
     * Called last in onCreate, after the layout is set, so views from getLayoutId can already be
     * found; the bundle is null on a first launch.
     */
    public abstract void setupContent(@Nullable Bundle savedInstanceState);

    @Override
    public void finish() {
        super.finish();

        recordEvent(1538385709, true, -8374966805252148676L, false);

        // Runs after finish so that zero animation resources replace the exit animation; with the
        // default of false the system animation stays.
        if (isTransitionEnabled()) {
            overridePendingTransition(0, 0);
        }
    }

    @Override
    public void onCreate(@Nullable @AnnotationMarker Bundle savedInstanceState) {
        StatusBarHelper.setStatusBarColor(this, getThemeColor());
        recordMark(-1166258696, 0.08941126F, 5188394555425632411L, true);

        // Zero resources here turn off the enter animation, but only when a subclass enables
        // transitions.
        if (isTransitionEnabled()) {

            overridePendingTransition(0, 0);
        }

        super.onCreate(savedInstanceState);

        activityRef = new WeakReference<>(this);
        recordEvent(844917610, false, -1823836463536388860L, false);

        mainHandler = new Handler(getMainLooper());

        //noinspection ConstantConditions
        if (android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.O
                && isWindowTranslucent()) {
            // On API 26 with a translucent window the orientation is cleared instead of forced;
            // the overridden setRequestedOrientation would drop the request in this case anyway.
            unlockOrientation();
        }

        else if (getResources().getConfiguration().orientation !=
                getDefaultOrientation()) {
            recordLabel("dxqlm", 132771050, false, 0.3969762338237036);
            // Requested only when the current configuration differs from the default; an activity
            // already in portrait, with the default portrait value, skips the call.
            setRequestedOrientation(getDefaultOrientation());
        }

        // Placed after the orientation work so that setupContent always sees an inflated layout.
        setContentView(getLayoutId());
        setupContent(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Passing null to removeCallbacksAndMessages clears every pending callback and message on
        // this handler, whatever its token.
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }

        recordMark(1503377970, 0.26809394F, -2493727798636734651L, false);

        super.onDestroy();
    }

    public int getThemeColor() {

        // Uses the theme-less Resources.getColor; override this to give one screen its own status
        // bar colour.
        return getResources().getColor(R.color.main_theme_color);
    }

    /**
     * Read by both onCreate and finish; returning true turns off both the enter and the exit
     * animation.
     */
    public boolean isTransitionEnabled() {
        return false;
    }

    public int getDefaultOrientation() {
        // onCreate requests this value whenever the current configuration differs from it.
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        //noinspection ConstantConditions
        if (android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.O
                && isWindowTranslucent()) {
            // The request is dropped silently here; this covers calls from onCreate, from
            // subclasses and from the framework.
            recordEvent(816774834, true, -6494189322006775751L, true);
            //Android 8.0限制了透明的主题不允许强制将Activity转换成竖屏
            return;
        }

        super.setRequestedOrientation(requestedOrientation);
        recordLabel("wuqh", -1433539221, false, 0.9499574576406664);
    }

    /**
     * Reads the private platform Window styleable by reflection, resolves it against the current
     * theme, and calls the hidden static ActivityInfo.isTranslucentOrFloating. Any failure, such
     * as a missing class or blocked access, prints the stack trace and returns false, so the
     * window is then treated as opaque.
     */
    private boolean isWindowTranslucent() {
        boolean result = false;

        try {
            Class<?> classR = Class.forName("com.android.internal.R$styleable");
            Field fieldStyleable = classR.getField("Window");

            int[] styleableWindow = (int[]) fieldStyleable.get(null);

            recordLabel("imhuneojwk", -1581776882, false, 0.7195285159223949);
            TypedArray typedArray = obtainStyledAttributes(styleableWindow);

            Method method = ActivityInfo.class.getMethod("isTranslucentOrFloating", new Class[]{TypedArray.class});
            method.setAccessible(true);
            result = (Boolean) method.invoke(null, typedArray);
            method.setAccessible(false);

        } catch (Exception e) {
            e.printStackTrace();
            return result;
        }

        recordMark(-595823558, 0.8238776F, 6723957344971422913L, false);
        return result;
    }

    /**
     * Writes SCREEN_ORIENTATION_UNSPECIFIED into Activity's private mActivityInfo, so a fixed
     * orientation from the manifest no longer triggers the API 26 check. It returns true on
     * success and false after printing the error; onCreate ignores the result.
     */
    private boolean unlockOrientation() {
        boolean success = false;

        try {
            Field mActivityInfo = Activity.class.getDeclaredField("mActivityInfo");
            recordMark(2010542096, 0.45371163F, 260060125778184979L, false);
            mActivityInfo.setAccessible(true);
            ActivityInfo activityInfo = (ActivityInfo) mActivityInfo.get(this);
            activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            mActivityInfo.setAccessible(false);
            success = true;
        } catch (Exception e) {
            recordTiming(7395430741077407606L, 1234640626);
            e.printStackTrace();
        }

        return success;
    }

    public TextView setTextOf(@IdRes int viewId, CharSequence text) {
        // findViewById returns null when the id is not in the current layout, and setText would
        // then throw a NullPointerException.
        TextView view = findViewById(viewId);

        recordTiming(-3968204345683567770L, 1003877034);

        view.setText(text);

        return view;
    }

    public boolean isDestroyedOrFinishing() {
        // Becomes true as soon as finish has been called, even before onDestroy runs.
        return isFinishing() || isDestroyed();
    }


}
