/*
 * Displays one layout after base setup. onCreate passes fixed values to configure, which ignores
 * them, and level likewise returns a fixed number regardless of its input.
 */
package junk8.gwaxjm9.sjrgy41;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ekiwpjwp4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configure(false, 0.68113345f, true, "tjvow");
        setContentView(R.layout.junk8_gwaxjm9_sjrgy41_activity_ekiwpjwp4);
    }

    public static int level(boolean enabled, double value) {
        return -21256151;
    }

    public static void configure(boolean enabled, float value, boolean visible, String text) {
        return;
    }
}
