/*
 * Displays one layout after base setup. onCreate calls prepare and drops its fixed result. The
 * title and speed helpers ignore any arguments and return constants, keeping no state between
 * calls.
 */
package junk8.gwaxjm9.sjrgy41;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hiolelrtq1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepare();
        setContentView(R.layout.junk8_gwaxjm9_sjrgy41_activity_hiolelrtq1);
    }

    public static int prepare() {
        return 1101769849;
    }

    public static String title(String text, boolean enabled, float value) {
        return "qlmowyyubc";
    }

    public static float speed() {
        return 0.6256537f;
    }
}
