/*
 * Inflates the layout first and only then calls markDelay, whose body is empty. Of the other
 * helpers, codeFor and peakValue return constant ints and logSample does nothing, so none of them
 * alters activity state.
 */
package junk4.arctk0.ttmblvmqf110;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dckbtc5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_arctk0_ttmblvmqf110_activity_dckbtc5);
        Dckbtc5Activity.markDelay(0.9782248956603312);
    }

    public static int codeFor(boolean visible) {
        return -1780149402;
    }

    public static void logSample(float ratio, long seed, float min, boolean visible) {
    }

    public static void markDelay(double ratio) {
    }

    public static int peakValue() {
        return 628267185;
    }
}
