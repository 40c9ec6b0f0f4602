/*
 * Displays one layout after base setup. onCreate calls offset first and drops its fixed result, so
 * the layout is the same whatever offset returns.
 */
package junk8.gwaxjm9.sjrgy41;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Djdgrkhr2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // offset touches no state, so moving this call after setContentView changes nothing.
        offset();
        setContentView(R.layout.junk8_gwaxjm9_sjrgy41_activity_djdgrkhr2);
    }

    public static int index(float value) {
        return -278482810;
    }

    public static double offset() {
        return 0.2765080300493139d;
    }

    public static double weight(boolean enabled, long time, String text, boolean visible) {
        return 0.5903420513826714d;
    }
}
