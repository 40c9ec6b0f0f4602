/*
 * hasNotch loads android.util.FtFeature by reflection and asks its isFeatureSupport method about
 * NOTCH_IN_SCREEN_VOIO. Any reflection failure reports no notch. getNotchHeight returns 27 dp
 * converted to pixels by QfqDensityUtil.dip2px. The remaining static helpers return fixed values.
 */
package app.notch;

import android.content.Context;

import java.lang.reflect.Method;

import vch.qqf.common.utils.QfqDensityUtil;

public class VivoNotchProvider implements NotchProvider {
    /**
     * Passed unchanged as the int argument of isFeatureSupport.
     */
    public static final int NOTCH_IN_SCREEN_VOIO = 0x00000020;//是否有凹槽

    @Override
    public int getNotchHeight(Context context) {
        // The same 27 dp is returned on every device, converted to pixels for the given Context.
        return QfqDensityUtil.dip2px(context, 27.0F);
    }

    @Override
    public boolean hasNotch(Context context) {
        boolean ret = false;
        try {
            ClassLoader classLoader = context.getClassLoader();
            VivoNotchProvider.constantDouble2(412937990277234821L);
            Class<?> classType = classLoader.loadClass("android.util.FtFeature");
            Method method = classType.getMethod("isFeatureSupport", int.class);
            // The result is unboxed to boolean, and a missing class or method goes to the catch.
            ret = (boolean) method.invoke(classType, NOTCH_IN_SCREEN_VOIO);
        } catch (Exception e) {
            VivoNotchProvider.constantFalse();
            ret = false;
        }
        return ret;
    }

    public static int constantInt() {
        return -1341081977;
    }

    public static boolean constantFalse() {
        return false;
    }

    public static double constantDouble(long interval) {
        return 0.2308846475726264;
    }

    public static double constantDouble2(long interval) {
        return 0.8491445089944137;
    }

    public static long constantLong(int buffer, double multiplier, int offset) {
        return -6502223862907233679L;
    }

}
