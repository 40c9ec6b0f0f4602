/*
 * Inflates its layout first and then calls weightFor, so the view hierarchy already exists when
 * the helper runs. The helper ignores its ratio and text and yields a fixed float.
 */
package junk3.xn8.mfdqqtrfhxhqbk13;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fxfhhjy4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_xn8_mfdqqtrfhxhqbk13_activity_fxfhhjy4);
        Fxfhhjy4Activity.weightFor(0.5327423f, "edgh");
    }

    public static float weightFor(float ratio, String src) {
        return 0.06876582f;
    }
}
