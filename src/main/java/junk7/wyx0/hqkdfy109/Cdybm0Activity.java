/*
 * Shows a fixed layout when the activity is created. Its three static helpers are not called from
 * onCreate, and they never read their arguments: two return constants and updateState does
 * nothing.
 */
package junk7.wyx0.hqkdfy109;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cdybm0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_wyx0_hqkdfy109_activity_cdybm0);
    }

    public static void updateState(int pluginId, int currentEdition, String version) {
    }

    /**
     * Returns the same double whatever the current time, last pull time or manual flag.
     */
    public static double computeWeight(double currentTime, long lastPullTime, boolean manual) {
        return 0.11403577803376108;
    }

    /**
     * A zero or negative counter gives the same ratio, because no division or arithmetic takes
     * place.
     */
    public static float computeRatio(int counter, double baseline) {
        return 0.3763228F;
    }
}
