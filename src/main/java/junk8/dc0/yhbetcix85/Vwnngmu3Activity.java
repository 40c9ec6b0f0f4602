/*
 * Calls buildFooter with fixed numbers and a string before setting the layout, ignoring its
 * result. The three other helpers share no state and return literals without reading their
 * parameters.
 */
package junk8.dc0.yhbetcix85;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vwnngmu3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildFooter(0.9791364945420322, 0.6517959204047362, "trmmmsm");
        setContentView(R.layout.junk8_dc0_yhbetcix85_activity_vwnngmu3);
    }

    /**
     * Font size and letter spacing are not applied, so zero or negative sizes return the same
     * caption.
     */
    public static String buildCaption(int vRes, long v_position, float vFontSize, float vLetterSpacing) {
        return "ssqpef";
    }

    /**
     * Reports false regardless of the activity's state, because it reads none.
     */
    public static boolean isVisible() {
        return false;
    }

    public static float computeWeightFactor(double vBase, String vRes, float v_float) {
        return 0.57618314F;
    }

    public static String buildFooter(double v_str, double r_size_ratio, String rate) {
        return "kida";
    }

}
