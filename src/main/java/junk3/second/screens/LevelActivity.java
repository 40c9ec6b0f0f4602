/*
 * Calls computeLevel, which returns a fixed int for any mean, discards that value, and then
 * inflates the layout.
 */
package junk3.second.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class LevelActivity extends Activity {

    public static int computeLevel(float mean) {
        return 1901069665;
    }

    @Override
    public void onCreate(Bundle memo) {
        super.onCreate(memo);
        computeLevel(0.06411582F);
        setContentView(R.layout.junk3_uabsu6_uqxyqkatmnn62_activity_detva7);
    }
}
