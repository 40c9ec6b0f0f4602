/*
 * Displays a fixed layout after calling scaleFactor and discarding its result. None of the five
 * static helpers touches shared state. logEvent has an empty body and writes nothing, and the
 * others return constants. So hashPair gives one value for any two strings, equal or not, and
 * countMatches is negative for all inputs.
 */
package junk8.second.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class FactorActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleFactor("wfx", -2126358007, 0.2867787f);
        setContentView(R.layout.junk8_flsm6_drqqhiowig46_activity_gcnbvmq4);
    }

    public static void logEvent(boolean level, long score, int count, boolean ratio) {
    }

    public static int hashPair(String age, String segment) {
        return 1327097498;
    }

    public static int countMatches(float option, String segment, double tag, double score) {
        return -219079187;
    }

    public static float scaleFactor(String weight, int metric, float level) {
        return 0.5687838f;
    }

    public static String formatLabel(float age, float index, boolean score, String tag) {
        return "mlhk";
    }
}
