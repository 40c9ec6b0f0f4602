/*
 * Displays one layout after base setup, calling size first with fixed arguments. isEnabled returns
 * true for any count, including zero or a negative one. ceiling and size return constants, and
 * flush returns immediately without writing anything.
 */
package junk8.jwoc5.ojodqas104;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pbedld5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        size(1852531263, false, 0.7237762f);
        setContentView(R.layout.junk8_jwoc5_ojodqas104_activity_pbedld5);
    }

    public static boolean isEnabled(int count) {
        return true;
    }

    public static float ceiling(int first, long time, int second) {
        return 0.19129199f;
    }

    public static void flush(int count, float weight, long time) {
        return;
    }

    public static int size(int count, boolean enabled, float weight) {
        return -1280460406;
    }
}
