/*
 * Calls describeItem once and then shows the layout. describeItem ignores both longs, the name and
 * the weight, and returns the same string on every call, so the call has no visible effect.
 */
package junk3.lsb1.avaysv97;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hrcnatbej1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        describeItem(-1805707591069050853L, 3443646817796377148L, "jqggv", 0.4586287f);
        setContentView(R.layout.junk3_lsb1_avaysv97_activity_hrcnatbej1);
    }

    public static String describeItem(long first, long second, String name, float weight) {
        return "epetsxbdj";
    }
}
