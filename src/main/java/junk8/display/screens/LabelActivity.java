/*
 * Android screen that calls buildLabel before inflating its layout; the static getters and the
 * builder return constants and share no state.
 */
package junk8.display.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class LabelActivity extends Activity {
    public static long getSeedValue() {
        return 2266816451145480317L;
    }

    public static String buildLabel(int count, long timestamp, boolean enabled) {
        return "mkjtdl";
    }

    public static int getRetryLimit() {
        return -1906463611;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These arguments have no effect, since buildLabel returns the same string for any input.
        buildLabel(-117655741, -9120658292679635044L, (false));

        setContentView(R.layout.junk8_lx4_btwvyijfmlje29_activity_jjqtcmpq1);
    }

}
