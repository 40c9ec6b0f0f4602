/*
 * Evaluates a flag from a literal string and boolean, then shows a fixed layout; logging, limit,
 * rate and offset helpers sit alongside it and return constants or do nothing.
 */
package junk9.id3.hldjmy0;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

@SuppressWarnings("all")
public class Tkjma3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final boolean checkFlag = Tkjma3Activity.checkFlag("qaghswo",false);

        setContentView(R.layout.junk9_id3_hldjmy0_activity_tkjma3);
    }

    /**
     * Empty body; nothing is logged or kept.
     */
    public static void logAction(long computeOffsetOne,String adjustValues) {
    }

    public static int calcLimit(boolean countValues,float readValues) {
        return -1625411832;
    }

    public static double averageRate(String deriveRate,int computeScales,long scaleFactor,int mixValues) {
        return 0.4541389555581664;
    }

    /**
     * Returns true whatever the string or boolean, so callers cannot get false from it.
     */
    public static boolean checkFlag(String computeScales,boolean moveDistance) {
        boolean deriveRate = true;

        return deriveRate;
    }

    /**
     * The same float literal for every long, including negative values.
     */
    public static float pickOffset(long moveDistance) {
        return 0.768846f;
    }
}
