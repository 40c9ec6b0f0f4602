/*
 * Reads a default tag before inflating a fixed layout; the class also exposes an amount formatter,
 * a rank scorer and an index reset, none of which depends on its input.
 */
package junk9.id3.hldjmy0;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

@SuppressWarnings("all")
public class Qdbprrde2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final String deriveRate = Qdbprrde2Activity.defaultTag();

        setContentView(R.layout.junk9_id3_hldjmy0_activity_qdbprrde2);
    }

    /**
     * Any amount, including NaN, formats to the same literal.
     */
    public static String formatAmount(double adjustValues) {
        return "vqqrm";
    }

    public static String defaultTag() {
        String computeOffsetOne = "luqubftow";

        return computeOffsetOne;
    }

    public static int scoreRank(float scaleFactor,String adjustValues,double nameFactor,double processData) {
        return 230917881;
    }

    /**
     * Empty body: no index is stored, so it resets nothing.
     */
    public static void resetIndex(int adjustValues) {
    }
}
