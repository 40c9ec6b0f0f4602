/*
 * Activity base that keeps screens in portrait while handling an orientation check on API level
 * 26. On that level only, shouldSkipOrientation loads a styleable array and a static ActivityInfo
 * method by reflection, using names from StringDecryptor. When that check returns true, onCreate
 * clears the activity's stored orientation before super.onCreate, and setRequestedOrientation
 * ignores every request. On other levels, onCreate simply locks portrait.
 */
package com.sdk.ads.core.popwindow.base;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import cn.talrolor.promotion.R;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import app.build2.StringDecryptor;

public class FixedOrientationActivity extends AppCompatActivity {

    private boolean shouldSkipOrientation() {
        // Any reflection failure is logged and leaves the result false, so orientation requests go
        // through as normal.
        boolean result = false;
        try {
            String s = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            Class<?> styleableRes = Class.forName(s);
            Field attrsField = styleableRes.getField(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            int[] styleableAttrs = (int[]) attrsField.get(null);
            TypedArray a = obtainStyledAttributes(styleableAttrs);
            Method checkMethod = ActivityInfo.class.getMethod(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), TypedArray.class);
            checkMethod.setAccessible(true);
            result = (boolean) checkMethod.invoke(null, a);
            checkMethod.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    private boolean fixOrientation() {
        try {
            Field field = Activity.class.getDeclaredField(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            field.setAccessible(true);
            ActivityInfo o = (ActivityInfo) field.get(this);
            // -1 is ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, which clears any orientation the
            // activity declared.
            o.screenOrientation = -1;
            field.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Done before super.onCreate, so the cleared orientation is already in place when the base
        // class starts.
        if (Build.VERSION.SDK_INT == 26) {
            if (shouldSkipOrientation()) {
                fixOrientation();
            }
        }
        super.onCreate(savedInstanceState);
        // On level 26, when the check is true, the override below drops this call and portrait is
        // not forced.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        if (Build.VERSION.SDK_INT == 26) {
            if (shouldSkipOrientation()) {
                return;
            }
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    public void exitWithBottomAnim() {
        // Only sets the exit transition; it does not finish the activity itself.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_bottom_anim_exit);
    }
}
