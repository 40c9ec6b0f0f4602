/*
 * Displays one layout after base setup, calling the empty init hook first. priority, duration and
 * tagFor return fixed values whatever they are passed, and none of the helpers reads or writes
 * shared state.
 */
package junk8.jgsr3.ykndqtgn17;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Eeyubjcc3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
        setContentView(R.layout.junk8_jgsr3_ykndqtgn17_activity_eeyubjcc3);
    }

    public static void init() {
        return;
    }

    public static int priority(String text) {
        return 2050856664;
    }

    public static long duration() {
        return -32860421573384276L;
    }

    public static String tagFor(float value) {
        return "siyyykc";
    }
}
