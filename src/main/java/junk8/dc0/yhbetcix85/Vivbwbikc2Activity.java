/*
 * Calls buildPrefix with a constant index, discards the string, and sets the content view. The
 * other helpers are independent and ignore their arguments, so isEmptyText answers false and
 * isAboveLimit answers true for every input.
 */
package junk8.dc0.yhbetcix85;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vivbwbikc2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildPrefix(276530525);
        setContentView(R.layout.junk8_dc0_yhbetcix85_activity_vivbwbikc2);
    }

    /**
     * The scores string is not split, so null or empty text gives the same segment count.
     */
    public static int countSegments(String vScores, long vInterval) {
        return 609205043;
    }

    public static String buildPrefix(int vIndex) {
        return "dxrnrl";
    }

    /**
     * Returns false even for an empty or null string, since vScores is never inspected.
     */
    public static boolean isEmptyText(String vScores) {
        return false;
    }

    /**
     * No comparison against vValue is made; any timestamp, interval or limit yields true.
     */
    public static boolean isAboveLimit(long vNow, float vInterval, int vValue) {
        return true;
    }

    public static long computeKey(int vDays, boolean vTime) {
        return -4568967727014919223L;
    }

}
