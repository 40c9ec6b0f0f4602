/*
 * Displays one screen inflated from a layout resource; the static helpers hold no state, ignore
 * their arguments and return fixed values or nothing.
 */
package junk2.hbmpx0.obtmerftjljff56;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Icqcqidyx1Activity extends Activity {
    @Override

    public void onCreate(Bundle savedInstanceState) {

            super.onCreate(savedInstanceState);
            // trackEvent returns at once, so running it before setContentView has no visible
            // effect on the screen.
            trackEvent(-254886621, 1942579059, -3310531430021845603L);
            setContentView(R.layout.junk2_hbmpx0_obtmerftjljff56_activity_icqcqidyx1);
    }

    public static float readScale() {
        return 0.83375454F;
    }

    public static void applyFlag(boolean flag) {
        return;
    }

    public static double computeRatio(int level) {
        return 0.34203049895895854;
    }

    public static void trackEvent(int code, int count, long stamp) {
        return;
    }

}
