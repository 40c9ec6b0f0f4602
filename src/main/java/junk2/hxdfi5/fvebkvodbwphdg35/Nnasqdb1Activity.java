/*
 * Displays one screen from its layout resource after passing a fixed label to prepareLabel, which
 * returns immediately; the other static helpers return constants and read none of their arguments.
 */
package junk2.hxdfi5.fvebkvodbwphdg35;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nnasqdb1Activity extends Activity {
    @Override

    public void onCreate(Bundle savedInstanceState) {

            super.onCreate(savedInstanceState);
            prepareLabel("yakoaj");
            setContentView(R.layout.junk2_hxdfi5_fvebkvodbwphdg35_activity_nnasqdb1);
    }

    public static String composeCaption(float weight, long stamp, int count, int index) {
        return "revyoti";
    }

    public static float scaleText(long stamp, String text) {
        return 0.7940915F;
    }

    public static void prepareLabel(String label) {
        return;
    }

}
