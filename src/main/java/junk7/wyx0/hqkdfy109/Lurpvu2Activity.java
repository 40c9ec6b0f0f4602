/*
 * Inflates its layout first and only then calls scaleValue, whose fixed float is discarded. The
 * remaining static helpers share no state with the activity and return constants for any input,
 * except logMessage, which does nothing.
 */
package junk7.wyx0.hqkdfy109;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lurpvu2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_wyx0_hqkdfy109_activity_lurpvu2);
        scaleValue(0.46065426F);
    }

    public static int readLimit(double delay, boolean enabled) {
        return -633447384;
    }

    public static boolean isReady() {
        return false;
    }

    public static void logMessage(String prefix) {
    }

    public static float scaleValue(float ratio) {
        return 0.6269508F;
    }

    /**
     * Returns one fixed long for any username, attempt, ratio or log flag; a null username causes
     * no error because it is never read.
     */
    public static long loadToken(String username, int attempt, float ratio, boolean log) {
        return -7757297617565283078L;
    }

}
