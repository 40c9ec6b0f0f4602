package vch.qqf.common.utils;

import android.animation.ValueAnimator;

import java.lang.reflect.Method;

/**
 * Animation helpers.
 */
public class AnimationUtil {

    /**
     * When the system's animator duration scale is off (0), animators end at once and
     * animation-driven screens never show their motion; this sets the app's scale back to 1.
     */
    public static void fixDurationScale() {
        if (ValueAnimator.areAnimatorsEnabled()) {
            return;
        }
        try {
            Method method = ValueAnimator.class.getMethod("setDurationScale", float.class);
            method.invoke(null, 1.0f);
        } catch (Exception ignored) {
            // Not available on this system; animations stay as the system sets them.
        }
    }
}
