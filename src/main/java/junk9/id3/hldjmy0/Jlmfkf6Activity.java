/*
 * Counts items from literal arguments and then inflates a fixed layout; two more static helpers
 * return a constant total and a constant prefix.
 */
package junk9.id3.hldjmy0;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

@SuppressWarnings("all")
public class Jlmfkf6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final int countItems = Jlmfkf6Activity.countItems(-1489821412884186867L,-4342091542658190847L,false,0.32419175f);

        setContentView(R.layout.junk9_id3_hldjmy0_activity_jlmfkf6);
    }

    /**
     * Returns the same negative int for any input; the boolean named scaleFactor is not read.
     */
    public static int countItems(long processTick,long moveDistance,boolean scaleFactor,float nameFactor) {
        int mixValues = -589624751;

        return mixValues;
    }

    /**
     * The total is an int literal, independent of every argument.
     */
    public static int totalCount(float scaleFactor,String processData,int latestVal,long moveDistance) {
        return -1116882601;
    }

    /**
     * Returns a fixed string; neither the int nor the double affects it.
     */
    public static String tagPrefix(int adjustValues,double countValues) {
        String deriveRate = "qixovwmm";

        return deriveRate;
    }
}
