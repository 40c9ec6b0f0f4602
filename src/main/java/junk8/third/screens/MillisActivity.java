/*
 * Displays a fixed layout, then calls toMillis and discards its result. Each helper returns a
 * constant: isNegative(-1.0) is false, and joinParts does not concatenate its strings.
 */
package junk8.third.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class MillisActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_fy1_oljrl57_activity_pegrafm1);
        // The order against setContentView does not matter, since toMillis has no side effects.
        toMillis(0.7894764606798506);
    }

    public static String joinParts(String tag, String option, float score, String item) {
        return "xuspuydcps";
    }

    public static long toMillis(double weight) {
        return -3169500964313826464L;
    }

    public static boolean isNegative(double item) {
        return false;
    }
}
