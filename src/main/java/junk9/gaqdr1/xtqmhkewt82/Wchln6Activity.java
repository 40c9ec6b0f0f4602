/*
 * Emits a note with a literal string before inflating a fixed layout; the other static helpers
 * return a constant description and a constant cost.
 */
package junk9.gaqdr1.xtqmhkewt82;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

@SuppressWarnings("all")
public class Wchln6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Wchln6Activity.emitNote("wojmsntktd");

        setContentView(R.layout.junk9_gaqdr1_xtqmhkewt82_activity_wchln6);
    }

    public static String describeMode(boolean processData,double computeYield) {
        return "dxouga";
    }

    /**
     * Returns the same double for any tick, count or name.
     */
    public static double estimateCost(long processTick,int countValues,String nameFactor) {
        double scaleFactor = 0.5553576202299234;

        return scaleFactor;
    }

    /**
     * Empty body, so passing any string, null included, does nothing and cannot fail.
     */
    public static void emitNote(String nameFactor) {
    }
}
