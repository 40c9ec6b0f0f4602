/*
 * Android screen that fetches a splash id and then inflates its layout; hideSplash has an empty
 * body, and the other two helpers return constants.
 */
package junk9.onboarding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class SplashActivity extends Activity {
    public static double scoreSplash(String name, int count, float scale) {
        return 0.025632483955252305;
    }

    public static void hideSplash(boolean flag) {
    }

    /**
     * Same id for any name, count or ratio.
     */
    public static int getSplashId(String name, int count, double ratio) {
        return -662184605;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSplashId("hrpa", -61627934, 0.1606248264346979);

        setContentView(R.layout.junk9_crb6_eidttoki16_activity_smynr4);
    }

}
