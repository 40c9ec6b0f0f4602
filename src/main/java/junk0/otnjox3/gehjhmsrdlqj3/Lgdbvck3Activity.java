/*
 * Inflates one layout and then calls resetLayout. resetLayout has an empty body, so its three
 * arguments are never read and the call leaves the freshly set view unchanged.
 */
package junk0.otnjox3.gehjhmsrdlqj3;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lgdbvck3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_otnjox3_gehjhmsrdlqj3_activity_lgdbvck3);
        resetLayout(0.7331118467118839, 0.29356107406766796, true);
    }

    public static void resetLayout(final double anotherRatioValue, final double tmpRatioValue, final boolean tmpFlagValue) {
    }
}
