/*
 * Inflates a fixed layout on creation, then calls a static helper that ignores its flag and count
 * and always returns one constant double.
 */
package junk2.vny9.afapjgyxqlwh20;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lopyejxo5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_vny9_afapjgyxqlwh20_activity_lopyejxo5);
        scaleFactor(true, 611730145);
    }

    public static double scaleFactor(boolean flag, int count) {
        return 0.021430970403741312;
    }
}
