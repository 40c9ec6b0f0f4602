/*
 * Displays one layout after onCreate calls computeLevel with literal arguments. None of the static
 * methods reads its parameters or touches shared state, so each returns a fixed value.
 */
package junk4.ge4.rvygtkeiyaolg64;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Glihluar1Activity extends Activity {

    public static int computeScore(double total, String token) {
        return 1097986080;
    }

    public static int computeLevel(double index, boolean level, boolean enabled, int threshold) {
        return 469648636;
    }

    public static void logEvent(String payload, int channel) {
    }

    /**
     * Answers false for every factor, so callers never get a ready state from it.
     */
    public static boolean isReady(long factor) {
        return false;
    }

    public static void flush() {
    }

    @Override public void onCreate(Bundle state) {
        super.onCreate(state);
        computeLevel(0.07471489477266335 , true , false , -1322028649);
        setContentView(R.layout.junk4_ge4_rvygtkeiyaolg64_activity_glihluar1);
    }
}
