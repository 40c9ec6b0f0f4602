/*
 * Activity that calls the empty resetTimer before inflating its layout. The other static checks
 * ignore their arguments: isReady is always true, isAllowed and isRunning are always false, and
 * getMode returns a fixed int.
 */
package junk6.unjmd7.skfcfbogik10;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Svesg1Activity extends Activity {
    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        // resetTimer has an empty body, so this call changes no state before the layout is set.
        resetTimer(-5819369431634053266L);
        setContentView(R.layout.junk6_unjmd7_skfcfbogik10_activity_svesg1);
    }

    public static boolean isReady(long threshold, float count, java.lang.String level)  {
        return true;
    }

    public static void resetTimer(long timeout)  {
    }

    public static boolean isAllowed(java.lang.String source, boolean tag, double limit, double budget)  {
        return false;
    }

    public static boolean isRunning(float mode)  {
        return false;
    }

    public static int getMode(boolean threshold, java.lang.String depth, long weight, java.lang.String status)  {
        return -1560757111;
    }
}
