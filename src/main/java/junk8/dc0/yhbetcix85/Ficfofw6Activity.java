/*
 * Calls scaleFactor with fixed values, discards the float it returns and sets the content view.
 * The four static helpers share no fields; each returns one literal and leaves its arguments
 * unread, so isStale reports false for any age or timestamps.
 */
package junk8.dc0.yhbetcix85;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ficfofw6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleFactor(0.060012102F, -1708571507);
        setContentView(R.layout.junk8_dc0_yhbetcix85_activity_ficfofw6);
    }

    public static float scaleFactor(float vWeight, int vScaleVal) {
        return 0.32088965F;
    }

    public static boolean isStale(long vOffset, double vAge, long vNow) {
        return false;
    }

    /**
     * vFirst is not dereferenced, so a null string gives the same score.
     */
    public static double scoreEntry(long vScale, String vFirst) {
        return 0.782315643275655;
    }

    /**
     * The head text is not included in the result; the same literal comes back for any input.
     */
    public static String buildHeader(float vBase, String vHead, float vP2) {
        return "iagjhok";
    }

}
