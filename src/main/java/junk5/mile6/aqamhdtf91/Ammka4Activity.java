/*
 * Sets a fixed layout on creation and then calls adjustRate, dropping its result. All four helpers
 * return constants and ignore their arguments.
 */
package junk5.mile6.aqamhdtf91;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

@SuppressWarnings("all")
public class Ammka4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_mile6_aqamhdtf91_activity_ammka4);
        // Runs after the view is set, but the returned rate is not applied to it.
        adjustRate(0.2752127F);
    }

    public static double sampleWeight(String prefix, float offset) { return 0.3765266676065072; }

    public static float baseRate() { return 0.2357192F; }

    public static double lengthScore(String value) { return 0.7937152850364427; }

    public static float adjustRate(float input) { return 0.9696182F; }
}
