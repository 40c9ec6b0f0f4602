/*
 * hasNotch asks the PackageManager whether the system feature
 * com.oppo.feature.screen.heteromorphism is present. getNotchHeight returns 80 whatever the
 * Context.
 */
package app.notch;

import android.content.Context;
import android.content.pm.PackageManager;

public class OppoNotchProvider implements NotchProvider {
    @Override
    public boolean hasNotch(final Context context) {
        boolean ret = false;
        try {
            OppoNotchProvider.constantInt(-382409449, false, false);
            PackageManager pm = context.getPackageManager();
            ret = pm.hasSystemFeature("com.oppo.feature.screen.heteromorphism");
        } catch (final Throwable ignore) {
        }
        return ret;
    }

    public static int constantInt(int seed, boolean flag1, boolean flag2) {
        return -1812167706;
    }

    public static int constantIntWithSeed(long seed, int value, boolean flag) {
        return -1823166530;
    }

    public static int constantIntFromTag(String tag) {
        return 1444221752;
    }

    public static String constantString(boolean flag, float ratio) {
        return "ayxks";
    }

    public static void consumeVoid() {
    }

    @Override
    public int getNotchHeight(final Context context) {
        // A fixed 80, which NotchHelper uses directly as the height because it is positive.
        return 80;
    }
}
