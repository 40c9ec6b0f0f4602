/*
 * Displays one layout after base setup, calling timeout beforehand with fixed arguments. Every
 * static helper here ignores its parameters and returns a constant, so results never depend on
 * input and no state is shared.
 */
package junk8.gwaxjm9.sjrgy41;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qtthv3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Nothing on screen depends on the value timeout returns.
        timeout("uqauip", 5158403725318600696L, 833000242, -194167112);
        setContentView(R.layout.junk8_gwaxjm9_sjrgy41_activity_qtthv3);
    }

    public static long timeout(String text, long time, int first, int second) {
        return 4424667546155099676L;
    }

    public static int total() {
        return -1997831075;
    }

    public static String tag(long time, float value, int count) {
        return "fchyajklt";
    }

    public static float gauge(boolean enabled, String text, int count) {
        return 0.6038521f;
    }

    public static float factor(double value) {
        return 0.5403673f;
    }
}
