/*
 * Inflates a fixed layout and then calls the empty static refresh. The other static methods return
 * fixed numbers or strings without reading their parameters.
 */
package junk2.kd6.selgjd39;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vpvoaqd1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_kd6_selgjd39_activity_vpvoaqd1);
        // refresh has no body, so calling it after the layout changes no views.
        refresh();
    }

    public static int getIndex() {
        return 165261292;
    }

    public static double getFactor(boolean diff, double ttl, String name) {
        return 0.5428689061168305D;
    }

    public static void refresh() {
    }

    public static String getHint(int verbose, int enabled, boolean flag, int retries) {
        return "yisw";
    }

    /**
     * The same negative long comes back for every scale and seed.
     */
    public static long getTimestamp(float scale, int seed) {
        return -8674741033546347007L;
    }
}
