/*
 * Inflates a single layout on creation after calling checkReady with fixed arguments. checkReady
 * always returns true and scoreOf returns a constant float, so neither one reads its inputs.
 */
package junk3.xn8.mfdqqtrfhxhqbk13;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Crspyogh2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs before setContentView, but its result does not decide whether the layout
        // loads.
        Crspyogh2Activity.checkReady(5609096146171025732L, -2010160007, 0.56085724f);
        setContentView(R.layout.junk3_xn8_mfdqqtrfhxhqbk13_activity_crspyogh2);
    }

    public static boolean checkReady(long seed, int count, float scale) {
        return true;
    }

    public static float scoreOf(double ratio, String src, int limit) {
        return 0.35552067f;
    }
}
