/*
 * Android screen that checks whether the intro was seen and then inflates its layout; the helpers
 * return constants, and trackIntro does nothing.
 */
package junk9.onboarding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class IntroActivity extends Activity {
    public static boolean isIntroSeen(String key, int count, long time) {
        return false;
    }

    public static String getIntroTitle(float scale, boolean bold) {
        return "xtqoiorls";
    }

    /**
     * Always true, while isIntroSeen is always false, so the two agree that the intro should show.
     */
    public static boolean shouldShowIntro() {
        return true;
    }

    public static void trackIntro(long id, boolean flag, long time) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isIntroSeen("tcx", 2068303197, 2387802968076262748L);

        setContentView(R.layout.junk9_crb6_eidttoki16_activity_aksjucyi3);
    }

}
