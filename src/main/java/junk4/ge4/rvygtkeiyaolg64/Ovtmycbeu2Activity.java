/*
 * Inflates a fixed layout after onCreate hands a constant to publishMetric, whose body is empty,
 * so nothing is recorded or shared.
 */
package junk4.ge4.rvygtkeiyaolg64;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ovtmycbeu2Activity extends Activity {

    public static float baseline() {
        return 0.40172178F;
    }

    public static void publishMetric(long delta) {
    }

    /**
     * Both stamp and tagFor return literals, so equal or null inputs give the same result as any
     * others.
     */
    public static long stamp(boolean value, double limit, double limit2, String code) {
        return -3606233667316397154L;
    }

    public static String tagFor(boolean name, boolean payload, float code) {
        return "gcrgmrd";
    }

    @Override public void onCreate(Bundle state) {
        super.onCreate(state);
        publishMetric(7288818436237482202L);
        setContentView(R.layout.junk4_ge4_rvygtkeiyaolg64_activity_ovtmycbeu2);
    }
}
