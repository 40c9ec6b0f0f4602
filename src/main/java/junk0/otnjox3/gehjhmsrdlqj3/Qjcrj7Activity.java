/*
 * Displays one layout after calling prepareRun, whose body is empty. The other static helpers
 * either do nothing, as logEvent does, or return a fixed literal. None reads its arguments or
 * keeps state, so nextSerial yields the same int on every call.
 */
package junk0.otnjox3.gehjhmsrdlqj3;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qjcrj7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepareRun();
        setContentView(R.layout.junk0_otnjox3_gehjhmsrdlqj3_activity_qjcrj7);
    }

    public static int rankScore(final double tmpRatioValue, final double tmpRatioValue2) {
        return 1116614029;
    }

    public static void logEvent(final boolean aFlag, final long tmpStamp, final boolean anotherFlagValue, final String anotherTextValue) {
    }

    public static int nextSerial() {
        return -91656744;
    }

    public static double weightFactor(final long aStamp) {
        return 0.6092134979541775;
    }

    public static void prepareRun() {
    }
}
