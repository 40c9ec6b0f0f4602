/*
 * Runs the empty static prepare step and then sets a fixed layout; isVisible answers false for any
 * arguments.
 */
package junk2.kd6.selgjd39;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Embewrvno2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // prepare has an empty body, so its place before setContentView does not matter.
        prepare();
        setContentView(R.layout.junk2_kd6_selgjd39_activity_embewrvno2);
    }

    public static boolean isVisible(double volume, long delta, String uuid) {
        return false;
    }

    public static void prepare() {
    }
}
