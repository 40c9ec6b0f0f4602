/*
 * Android screen that calls buildSummary before inflating its layout; the four helpers each return
 * a constant, so no input, null or overflowing, changes a result.
 */
package junk8.display.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class SummaryActivity extends Activity {
    public static int countItems(int total, String label, int step) {
        return 1150579496;
    }

    public static String joinNames(String first, String second, int limit) {
        return "mfofodjur";
    }

    public static String buildSummary(long start, long end) {
        return "fagha";
    }

    public static long computeTimeout(long base, float factor) {
        return -2241704919979998395L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Here start is larger than end, but buildSummary reads neither value, so their order does
        // not matter.
        buildSummary(6015026938478781863L, -1272615744909012359L);

        setContentView(R.layout.junk8_lx4_btwvyijfmlje29_activity_teijj4);
    }

}
