/*
 * Android screen that sets a tutorial step and then inflates its layout; setTutorialStep stores
 * nothing, so the reported progress never changes.
 */
package junk9.onboarding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class TutorialActivity extends Activity {
    /**
     * Returns one fixed progress for every name and flag.
     */
    public static double computeTutorialProgress(String name, boolean flag) {
        return 0.18782576792162853;
    }

    public static void setTutorialStep(int step) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTutorialStep(-1988362301);

        setContentView(R.layout.junk9_crb6_eidttoki16_activity_cnqbagx1);
    }

}
