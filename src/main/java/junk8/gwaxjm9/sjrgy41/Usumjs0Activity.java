/*
 * Displays one layout after base setup, calling maxItems first. The helpers keep no state: footer,
 * maxItems and enabled return fixed values, and apply accepts four arguments and returns without
 * acting on them.
 */
package junk8.gwaxjm9.sjrgy41;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Usumjs0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        maxItems();
        setContentView(R.layout.junk8_gwaxjm9_sjrgy41_activity_usumjs0);
    }

    public static String footer() {
        return "nubigalv";
    }

    public static int maxItems() {
        return 1875577205;
    }

    public static boolean enabled() {
        return false;
    }

    public static void apply(int first, int second, String text, String other) {
        return;
    }
}
