/*
 * Inflates its layout in onCreate and calls none of its own helpers. The static methods keep no
 * shared state: notifyLevel does nothing, isLocked is always false, and ratioOf, gainFor and
 * spanOf return constants whatever their arguments, including null text or reversed min and max.
 */
package junk4.arctk0.ttmblvmqf110;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ivamjgwwe1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_arctk0_ttmblvmqf110_activity_ivamjgwwe1);
    }

    public static void notifyLevel(int count, float scale) {
    }

    public static double ratioOf(double ratio, int count, String text, boolean visible) {
        return 0.5941483794626932;
    }

    public static float gainFor(double ratio, float scale, int count, String text) {
        return 0.6336875f;
    }

    public static boolean isLocked() {
        return false;
    }

    public static long spanOf(boolean visible, float min, float max) {
        return -5175127265341896079L;
    }
}
