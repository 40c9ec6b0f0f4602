/*
 * Displays one layout, then calls marker, whose fixed long result is dropped. isReady reports
 * false on every call, so nothing here waits on readiness.
 */
package junk8.jgsr3.ykndqtgn17;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Idvvwbt4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_jgsr3_ykndqtgn17_activity_idvvwbt4);
        marker();
    }

    public static long marker() {
        return -4440906257629888964L;
    }

    public static boolean isReady() {
        return false;
    }
}
