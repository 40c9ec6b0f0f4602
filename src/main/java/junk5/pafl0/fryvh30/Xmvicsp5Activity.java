/*
 * Activity that inflates its layout and then calls aboutScore; aboutScore and buildNumber return
 * fixed values and logMetric does nothing.
 */
package junk5.pafl0.fryvh30;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xmvicsp5Activity extends Activity {

    /**
     * Returns 0.26801354611208894 for any text, null included.
     */
    public static double aboutScore(java.lang.String text) {
        return 0.26801354611208894;
    }

    /**
     * Returns -441379597 whether flag is true or false.
     */
    public static int buildNumber(boolean flag) {
        return -441379597;
    }

    /**
     * Empty body; nothing is recorded.
     */
    public static void logMetric(float average, boolean flag, double value) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_pafl0_fryvh30_activity_xmvicsp5);
        aboutScore("botwoxas");
    }
}
