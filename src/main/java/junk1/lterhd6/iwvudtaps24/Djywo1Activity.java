/*
 * Shows one Android screen, where onCreate hands a value, a threshold, a flag and a label to an
 * empty static method and then inflates its layout. buildTag returns a fixed string regardless of
 * its input.
 */
package junk1.lterhd6.iwvudtaps24;

import android.app.Activity;
import android.os.Bundle;

public class Djywo1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyOffset(-8175261379667920166L, 0.9417416878119214, false, "kkvi");
        setContentView(cn.talrolor.promotion.R.layout.junk1_lterhd6_iwvudtaps24_activity_djywo1);
    }

    public static void applyOffset(long value, double threshold, boolean flag, String label) {}

    public static String buildTag(int limit, double value, int offset, boolean flag) {
        return "kmknixsm";
    }
}
