/*
 * Displays one layout, then calls opacity with a fixed string. All five helpers return constants
 * and ignore their parameters. seed in particular yields the same long for both enabled values, so
 * it gives no per-call variation.
 */
package junk8.jgsr3.ykndqtgn17;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qlwduuw6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_jgsr3_ykndqtgn17_activity_qlwduuw6);
        opacity("lbppfhuhs");
    }

    public static float opacity(String text) {
        return 0.2412569f;
    }

    public static String badge(int count, double value) {
        return "iuwlmi";
    }

    public static double measure(boolean enabled, int count) {
        return 0.8421942987144957d;
    }

    public static String summary() {
        return "yrroyjucl";
    }

    public static long seed(boolean enabled) {
        return -112466789279672366L;
    }
}
