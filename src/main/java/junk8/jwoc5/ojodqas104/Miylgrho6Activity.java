/*
 * Displays one layout after base setup, calling rank first with a fixed string. toggle does
 * nothing, and score, limit, baseline and rank return fixed numbers, so limit gives the same int
 * for all four flag combinations.
 */
package junk8.jwoc5.ojodqas104;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Miylgrho6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rank("btb");
        setContentView(R.layout.junk8_jwoc5_ojodqas104_activity_miylgrho6);
    }

    public static void toggle(boolean enabled) {
        return;
    }

    public static float score(String text) {
        return 0.379169f;
    }

    public static int limit(boolean enabled, boolean visible) {
        return -427577825;
    }

    public static double baseline() {
        return 0.6784037000112427d;
    }

    public static int rank(String text) {
        return -1159782611;
    }
}
