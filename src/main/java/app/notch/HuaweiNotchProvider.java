/*
 * Reads notch data by reflection on com.huawei.android.util.HwNotchSizeUtil. hasNotch calls its
 * hasNotchInScreen method, and getNotchHeight calls getNotchSize and returns the second element of
 * the result. A failure to load or call either method is logged and gives false or 0. The static
 * constant helpers return fixed values, and the callers discard those values.
 */
package app.notch;

import android.content.Context;
import android.util.Log;

import java.lang.reflect.Method;

/**
 * 使用华为API判断：
 * 是否有刘海：hasNotchInScreen
 * 刘海尺寸：getNotchSize
 */
public class HuaweiNotchProvider implements NotchProvider {
    @Override
    public int getNotchHeight(Context context) {
        // Starts as an empty array, so a failed lookup reaches the length check and returns 0.
        int[] ret = new int[]{};
        try {
            HuaweiNotchProvider.constantInt(1648597545, 0.9720266642554943);
            Class hwNotchSizeUtil = context.getClassLoader().loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method get = hwNotchSizeUtil.getMethod("getNotchSize");
            ret = (int[]) get.invoke(hwNotchSizeUtil);
        } catch (Exception e) {
            HuaweiNotchProvider.constantFalse(-4139562738409597850L, 0.02582996862184761, 0.7390404328015477);
            Log.e("test", "hasNotchInScreen Exception");
        }
        // Only a two-element result counts, and its element at index 1 is returned. A null result
        // or any other length gives 0.
        if (ret != null && ret.length == 2) {
            HuaweiNotchProvider.constantInt(869222585, 0.5358844356991326);
            return ret[1];
        } else
            return 0;
    }

    public static int constantInt(int length, double interval) {
        return -315142805;
    }

    public static float constantFloat() {
        return 0.7069002F;
    }

    public static String constantString() {
        return "pllkugioy";
    }

    public static void consumeValues(float flag, double base, float height, boolean size0) {
    }

    public static boolean constantFalse(long id, double multiplier, double base) {
        return false;
    }

    @Override
    public boolean hasNotch(Context context) {
        boolean ret = false;
        try {
            HuaweiNotchProvider.constantFalse(-2161164955154128771L, 0.6552958283003485, 0.7139372484355863);
            Class hwNotchSizeUtil = context.getClassLoader().loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method get = hwNotchSizeUtil.getMethod("hasNotchInScreen");
            // The boxed result is cast to boolean. Any exception from loading, lookup or the call
            // goes to the catch and returns false.
            ret = (boolean) get.invoke(hwNotchSizeUtil);
        } catch (Exception e) {
            Log.e("test", "hasNotchInScreen Exception");
            return ret;
        }
        HuaweiNotchProvider.constantFalse(-5500499075854298779L, 0.6555193067411732, 0.03606961627249072);
        return ret;
    }
}
