/*
 * A base activity for full-screen pages. In onCreate it first fixes the screen orientation: on
 * Android 8.0 with a translucent or floating theme it clears the stored orientation through
 * reflection, and otherwise it requests getDefaultOrientation(). It then makes the status bar
 * translucent, hides it, and on Android 9 and later lets the window draw into display cutouts. The
 * setRequestedOrientation override repeats the Android 8.0 translucent check, so later orientation
 * requests are also dropped in that case. Both reflection helpers catch and print every exception,
 * and then fall back to false.
 */
package pub.core.egret.ui.base_abstract;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Base activity for full-screen pages
 */
public class BaseFullScreenActivity extends FragmentActivity {


    /**
     * Can be adjusted according to your business
     *
     * @return the requested orientation, portrait by default
     */
    public int getDefaultOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    // for Android 8.0 Orientation
    private boolean isTranslucentActivity() {
        // The flag stays false if any reflective step throws, so the activity is treated as opaque
        // and the normal orientation lock runs.
        boolean flag = false;
        try {
            // This reads the platform's internal Window styleable attribute array;
            // obtainStyledAttributes then resolves those attributes against this activity's theme.
            Object localObject =
                    Class.forName("com.android.internal.R$styleable").getField("Window").get(null);
            Method localMethod =
                    ActivityInfo.class.getMethod(
                            "isTranslucentOrFloating", new Class[] {TypedArray.class});
            localMethod.setAccessible(true);
            // isTranslucentOrFloating is a static method, hence the null receiver.
            flag = (boolean) localMethod.invoke(null, obtainStyledAttributes((int[]) localObject));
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
            // field.get(this) returns the ActivityInfo held by this activity, so the write below
            // changes the orientation recorded there directly, without calling
            // setRequestedOrientation.
            ActivityInfo activityInfo = (ActivityInfo) field.get(this);
            activityInfo.screenOrientation = -1;
            field.setAccessible(false);
            // onCreate ignores this result.
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //Lock screen direction
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentActivity()) {
            resetScreenOrientation();
        } else {
            // An orientation is requested only when the current configuration value differs from
            // the default.
            if (getResources().getConfiguration().orientation != getDefaultOrientation()) {
                setRequestedOrientation(getDefaultOrientation());
            }
        }
        //fullscreen
        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView()
                .setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN);
        // for notch with cutout screen(Android 9.0)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            // SHORT_EDGES lets the window extend into the cutout area along the short edges of the
            // screen.
            lp.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }
    }

    /**
     * Ignored on Android 8.0 when the activity is translucent
     */
    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // isTranslucentActivity redoes the reflection on every call on API 26, and any call that
        // passes this check is discarded.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentActivity()) {
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    public boolean isFinishedOrDestroyed() {
        // Combining both states means one check also covers an activity that is finishing but not
        // yet destroyed.
        return isFinishing() || isDestroyed();
    }

    public void logDebug(String message) {
        this.getClass().getSimpleName();
    }
}
