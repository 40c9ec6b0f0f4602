/*
 * Inflates a fixed layout on creation and exposes a static adjustVolume whose empty body leaves
 * all state unchanged.
 */
package junk2.kd6.selgjd39;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kngjdr5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_kd6_selgjd39_activity_kngjdr5);
    }

    public static void adjustVolume(int handle, float offset) {
    }
}
