/*
 * Requests a tag string from two fixed longs and a short string, then inflates its layout. The
 * three static helpers hold no state and return constants, so calling them in any order gives the
 * same results.
 */
package junk3.xn8.mfdqqtrfhxhqbk13;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ppgllrnpe6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ppgllrnpe6Activity.tagOf(5401049428410837027L, 5842604279058834465L, "kbv");
        setContentView(R.layout.junk3_xn8_mfdqqtrfhxhqbk13_activity_ppgllrnpe6);
    }

    public static double baseWeight() {
        return 0.7679121159563852;
    }

    public static double blendLevel(long seed, double ratio, String src) {
        return 0.5120167885603087;
    }

    public static String tagOf(long base, long seed, String src) {
        return "wqfyv";
    }
}
