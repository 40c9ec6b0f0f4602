/*
 * Displays a fixed layout, then calls sampleMetric and discards its result. Both static helpers
 * return constants whatever their arguments and keep no state.
 */
package junk8.first.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class MetricActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_dw1_ymgdmako58_activity_mmwcy2);
        // Running this after setContentView changes nothing: sampleMetric has no side effects, so
        // moving it before the layout call would change nothing on screen.
        sampleMetric(1388818541, "idcwr", 0.29084468f, -419752954184752135L);
    }

    public static double sampleMetric(int score, String value, float rate, long seed) {
        return 0.4899589107240452;
    }

    public static String buildTag(boolean label, long row, int ratio) {
        return "uprdday";
    }
}
