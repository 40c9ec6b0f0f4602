/*
 * Shows a fixed layout after reading a constant ratio; the class also offers a label formatter and
 * a flag resolver that return fixed values.
 */
package junk9.gaqdr1.xtqmhkewt82;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

@SuppressWarnings("all")
public class Mhqtcmfp1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final double computeRatio = computeRatio();

        setContentView(R.layout.junk9_gaqdr1_xtqmhkewt82_activity_mhqtcmfp1);
    }

    /**
     * Returns the same string literal whatever the arguments.
     */
    public static String formatLabel(boolean processData,float checkItem,float categorizeItem,long nameFactor) {
        return "mydmwy";
    }

    public static double computeRatio() {
        return 0.7690725652083789;
    }

    /**
     * Returns false for every input; none of the parameters, including the nullable string, is
     * read.
     */
    public static boolean resolveFlag(boolean processData,double computeRatio,String computeRatioOne) {
        boolean computeScales = false;

        return computeScales;
    }
}
