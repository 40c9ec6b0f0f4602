/*
 * Builds a label from a literal string and two floats before inflating a fixed layout; match
 * counting, sampling and stamp helpers sit beside it.
 */
package junk9.njw7.snoctjlsi32;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

@SuppressWarnings("all")
public class Hgjjtaboq5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final String buildLabel = Hgjjtaboq5Activity.buildLabel("rbybdf",0.44459772f,0.17912233f);

        setContentView(R.layout.junk9_njw7_snoctjlsi32_activity_hgjjtaboq5);
    }

    /**
     * The count is a negative literal, not computed from the strings.
     */
    public static int countMatches(String nameFactor,int moveDistance,String processData) {
        return -526086679;
    }

    /**
     * Empty body; nothing is recorded.
     */
    public static void recordSample(double calcDelta,int moveDistance,double moveDistanceOne,String countValues) {
    }

    public static long deriveStamp(boolean adjustValues,double scaleFactor,String nameFactor) {
        return -7188441892188441072L;
    }

    /**
     * Returns the same string literal for any text and floats.
     */
    public static String buildLabel(String checkItem,float scaleFactor,float latestVal) {
        return "jbrfj";
    }
}
