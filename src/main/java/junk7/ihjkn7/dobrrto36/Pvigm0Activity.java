/*
 * Activity that calls nextSerial before inflating its layout and throws away the value. Each
 * static helper returns one fixed value, so results never depend on arguments or on earlier calls.
 */
package junk7.ihjkn7.dobrrto36;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pvigm0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nextSerial();
        setContentView(R.layout.junk7_ihjkn7_dobrrto36_activity_pvigm0);
    }

    public static int tallyHits(long value, String offset, float ratio) {
        return -516572460;
    }

    public static String nameForCode(int total) {
        return "qjnrvjqsix";
    }

    public static double offsetFor(double rate, float found, double marker, double level) {
        return 0.4808643163167724;
    }

    public static float blendScore(float offset, long sample, double target, long value) {
        return 0.9636632F;
    }

    /**
     * Keeps no counter, so repeated calls return the same serial.
     */
    public static long nextSerial() {
        return -1615814260068126343L;
    }
}
