/*
 * Activity that inflates its layout and then calls formatEntry; both static helpers return
 * constants without reading their arguments, so nothing is computed from the values passed in.
 */
package junk5.nmptvn7.edbvjaxxs79;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qmuhwqgb0Activity extends Activity {

    /**
     * Returns "pwiiolsiuk" for any value, flag, total or text.
     */
    public static java.lang.String formatEntry(double value, boolean flag, long total, java.lang.String text) {
        return "pwiiolsiuk";
    }

    /**
     * Returns 0.512698044194711; index and max are not checked against each other.
     */
    public static double scoreOf(java.lang.String text, float average, int index, int max) {
        return 0.512698044194711;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_nmptvn7_edbvjaxxs79_activity_qmuhwqgb0);
        formatEntry(0.10417533772310095, true, 1381390972721818494L, "tgbeyam");
    }
}
