/*
 * Computes a slot from literal arguments and then inflates a fixed layout; header, footer and
 * index helpers complete the class, each returning a literal.
 */
package junk9.njw7.snoctjlsi32;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

@SuppressWarnings("all")
public class Bwcpwok0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final int computeSlot = Bwcpwok0Activity.computeSlot(0.85806805f,-2772707286011184838L,0.57160556f,true);

        setContentView(R.layout.junk9_njw7_snoctjlsi32_activity_bwcpwok0);
    }

    public static String formatHeader(float calcDelta,double adjustValues) {
        String readValues = "bucnofopt";

        return readValues;
    }

    /**
     * Like formatHeader, returns a fixed string held in a local; the four arguments are not read.
     */
    public static String buildFooter(double mixValues,float calcDelta,long latestVal,int nameFactor) {
        String readRate = "lyigcahp";

        return readRate;
    }

    /**
     * Returns one positive int for any inputs, so the slot is not derived from them.
     */
    public static int computeSlot(float categorizeItem,long mixValues,float readRate,boolean computeYield) {
        return 1733981999;
    }

    /**
     * Returns the same negative int whatever slot is passed.
     */
    public static int adjustIndex(int computeSlot) {
        return -497389483;
    }
}
