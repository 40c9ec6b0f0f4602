/*
 * Activity that calls getScore, discards its fixed double and then inflates its layout. getSuffix
 * and isLoaded also return fixed values, with isLoaded always true, while trackEvent and logEvent
 * have empty bodies that record nothing.
 */
package junk6.ymfxsu8.njrddipdmd34;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yadcxbdw1Activity extends Activity {
    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        // getScore ignores all three arguments, so changing them here has no effect.
        getScore(true, true, "ndpfgeb");
        setContentView(R.layout.junk6_ymfxsu8_njrddipdmd34_activity_yadcxbdw1);
    }

    public static double getScore(boolean retry, boolean callback, java.lang.String flag)  {
        return 0.9118237154226553d;
    }

    public static java.lang.String getSuffix(boolean id, java.lang.String frame, int count, java.lang.String batch)  {
        return "dxtjnpdxd";
    }

    public static void trackEvent(java.lang.String input, int count, long limit, double timeout)  {
    }

    public static boolean isLoaded()  {
        return true;
    }

    public static void logEvent(double factor, int region, float source, int mode)  {
    }
}
