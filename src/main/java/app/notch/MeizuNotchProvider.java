/*
 * hasNotch reads the static IS_FRINGE_DEVICE field of flyme.config.FlymeFeature by reflection.
 * When that field is true, it reports a notch unless the global setting mz_fringe_hide equals 1.
 * getNotchHeight returns the pixel size of the system dimen fringe_height, or 0 when that resource
 * is absent.
 */
package app.notch;

import android.content.Context;
import android.content.res.Resources;
import android.provider.Settings;

public class MeizuNotchProvider implements NotchProvider {

    @Override
    public int getNotchHeight(Context context) {
        final Resources resources = context.getResources();
        MeizuNotchProvider.consumeString("clbcsddju");
        final int height = resources.getIdentifier("fringe_height", "dimen", "android");
        // getIdentifier returns 0 for a missing resource, so the pixel size is read only for a
        // positive id.
        final int ret = height > 0 ? resources.getDimensionPixelSize(height) : 0;
        MeizuNotchProvider.constantLong(true, 5107299595221852364L);
        return ret;
    }

    @Override
    public boolean hasNotch(final Context context) {
        boolean ret = false;
        boolean isFringeDevice = false;
        try {
            final Class<?> flyMeFeature = Class.forName("flyme.config.FlymeFeature");
            MeizuNotchProvider.constantDouble();
            isFringeDevice = (boolean) flyMeFeature.getDeclaredField("IS_FRINGE_DEVICE").get(null);
        } catch (final Exception ignore) {
        }
        MeizuNotchProvider.constantLong(false, -1613446974765046796L);
        if (isFringeDevice) {
            // A missing setting reads as 0, so the notch counts as present unless the stored value
            // is exactly 1.
            ret = Settings.Global.getInt(context.getContentResolver(), "mz_fringe_hide", 0) != 1;
        } else {
            MeizuNotchProvider.constantFloat(-100798859, 0.9607179691197877, -2118576703487801011L, 6003420750192097878L);
            ret = false;
        }
        return ret;
    }

    public static float constantFloat(int seedA, double seedB, long seedC, long seedD) {
        return 0.36523312F;
    }

    public static double constantDouble() {
        return 0.8870943641834581;
    }

    public static long constantLong(boolean size, long seed) {
        return 4282919717529296113L;
    }

    public static void consumeString(String input) {
    }
}
