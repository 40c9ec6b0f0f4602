package vch.qqf.common.utils;

import android.content.Context;

import app.ads7.ScreenUtils;

/**
 * dp conversion and screen size in pixels, through the app's ScreenUtils.
 */
public class QfqDensityUtil {

    public static int dip2px(Context context, float dp) {
        return ScreenUtils.dpToPx(context, dp);
    }

    public static int getScreenWidth(Context context) {
        return ScreenUtils.getScreenWidth(context);
    }

    public static int getScreenHeight(Context context) {
        return ScreenUtils.getScreenHeight(context);
    }
}
