/*
 * Activity that calls tagFor before inflating its layout; its static helpers return fixed values
 * and resetTimer has an empty body, so none of them hold or change state.
 */
package junk5.nmptvn7.edbvjaxxs79;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uyhxu6Activity extends Activity {

    /**
     * Returns "gto" for any arguments, including the negative total and index passed by onCreate.
     */
    public static java.lang.String tagFor(boolean state, long total, int index, float scale) {
        return "gto";
    }

    /**
     * Returns a fixed long that is not derived from message, offset, value or text.
     */
    public static long digestId(java.lang.String message, double offset, double value, java.lang.String text) {
        return -7509655991269517497L;
    }

    public static int codeFor(java.lang.String message, float average) {
        return 1794352891;
    }

    /**
     * The body is empty, so the call has no effect for any total or state.
     */
    public static void resetTimer(long total, boolean state) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tagFor(true, -5751647677774824150L, -1589715562, 0.918415F);
        setContentView(R.layout.junk5_nmptvn7_edbvjaxxs79_activity_uyhxu6);
    }
}
