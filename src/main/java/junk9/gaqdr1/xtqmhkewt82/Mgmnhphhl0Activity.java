/*
 * Inflates a fixed layout, then passes literal arguments to a static helper that returns a
 * constant float.
 */
package junk9.gaqdr1.xtqmhkewt82;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

@SuppressWarnings("all")
public class Mgmnhphhl0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_gaqdr1_xtqmhkewt82_activity_mgmnhphhl0);

        final float scaleFactor = Mgmnhphhl0Activity.scaleFactor("brsuy",-9125854879308355135L, -645918524);
    }

    /**
     * None of the arguments is read; the result is the same float literal for any input, and a
     * null string causes no failure.
     */
    public static float scaleFactor(String computeRatio,long computeRatioOne,int nameFactor) {
        float checkItem = 0.16133165f;

        return checkItem;
    }
}
