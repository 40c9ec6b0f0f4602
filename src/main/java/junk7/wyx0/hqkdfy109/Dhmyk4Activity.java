/*
 * Calls computeScore once with fixed long and int arguments, discards the double it returns, and
 * then inflates the activity's layout. Every static helper ignores its parameters: computeScore,
 * isExpired and buildCode each return one literal, and resetCounter has an empty body.
 */
package junk7.wyx0.hqkdfy109;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dhmyk4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // computeScore reads and writes no state, so this call leaves nothing behind for the
        // setContentView step.
        computeScore(-4190102335523248180L, -1548094121, -1709198435099842354L, 9110557120660149199L);
        setContentView(R.layout.junk7_wyx0_hqkdfy109_activity_dhmyk4);
    }

    public static double computeScore(long feature_usage_update_notAfter, int incremental_remains_int, long pullTime, long last_now) {
        return 0.33999401225016335;
    }

    public static void resetCounter(double gap, int feature_usage_update_total, int format) {
    }

    /**
     * Neither bound nor the date pattern is parsed, so null or reversed bounds still give false.
     */
    public static boolean isExpired(long feature_usage_update_notBefore, long feature_usage_update_notAfter, String datePattern) {
        return false;
    }

    public static String buildCode(int first_length) {
        return "fnei";
    }

}
