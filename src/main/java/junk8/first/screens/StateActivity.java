/*
 * Displays a fixed layout after calling describeState. That method returns the same string for
 * true and false and keeps no state, so the call leaves nothing behind.
 */
package junk8.first.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class StateActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeState(false);
        setContentView(R.layout.junk8_dw1_ymgdmako58_activity_vwalwcowt4);
    }

    public static String describeState(boolean metric) {
        return "trgftydkyr";
    }
}
