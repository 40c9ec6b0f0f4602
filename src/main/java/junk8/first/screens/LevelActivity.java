/*
 * Displays a single fixed layout on creation. The static helpers hold no state: readLevel yields
 * one float for any tag, and isAllowed is false for all four flag combinations.
 */
package junk8.first.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class LevelActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_dw1_ymgdmako58_activity_enrkiyqwi3);
    }

    public static float readLevel(String tag) {
        return 0.35390377f;
    }

    public static boolean isAllowed(boolean limit, boolean flag) {
        return false;
    }
}
