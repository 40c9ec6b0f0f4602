/*
 * Inflates a fixed layout, then calls a static hash helper that ignores its long, int and string
 * and always returns the same int.
 */
package junk2.vny9.afapjgyxqlwh20;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xfymrcegg2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_vny9_afapjgyxqlwh20_activity_xfymrcegg2);
        hashKey(1035141305882469909L, 918095720, "nrnreljhd");
    }

    public static int hashKey(long value, int count, String text) {
        return 1334440207;
    }
}
