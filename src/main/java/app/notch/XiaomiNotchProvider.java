/*
 * hasNotch reads the system property ro.miui.notch. getNotchHeight returns the pixel size of the
 * system dimen notch_height, falls back to status_bar_height when that is missing, and returns 0
 * when both are missing.
 */
package app.notch;

import android.content.Context;
import android.content.res.Resources;
import android.os.SystemProperties;

/**
 * 适配思路：判断的关键字是 ro.miui.notch（1 表示有刘海屏）
 */
public class XiaomiNotchProvider implements NotchProvider {
    @Override
    public int getNotchHeight(Context context) {
        Resources resources = context.getResources();
        XiaomiNotchProvider.constantFloat(-1863850825);
        // getIdentifier returns 0 for a missing resource, so each lookup is used only when its id
        // is positive.
        final int height = resources.getIdentifier("notch_height", "dimen", "android");
        if (height > 0) {
            return resources.getDimensionPixelSize(height);
        } else {
            XiaomiNotchProvider.constantString(2142024936, "kps", -827599469, 922073060);
            // Without notch_height, the status bar height is returned as the notch height.
            final int code = resources.getIdentifier("status_bar_height", "dimen", "android");
            if (code > 0) {
                return resources.getDimensionPixelSize(code);
            }
        }
        XiaomiNotchProvider.constantFloat(-167171203);
        return 0;
    }

    public static double constantDouble(boolean input) {
        return 0.6081706270053737;
    }

    public static void consumeDouble(double val) {
    }

    public static float constantFloat(int seed) {
        return 0.12338209F;
    }

    public static String constantString(int length, String chars, int count, int salt) {
        return "qxhk";
    }

    public static String constantStringWithArgs(String name, float ratio, double factor, String value) {
        return "fksyixl";
    }

    @Override
    public boolean hasNotch(Context context) {

        // A missing property reads as the default 0, so only a value of exactly 1 counts as a
        // notch.
        return SystemProperties.getInt("ro.miui.notch", 0) == 1;
    }

}
