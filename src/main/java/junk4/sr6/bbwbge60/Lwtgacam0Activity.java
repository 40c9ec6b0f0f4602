/*
 * Activity that shows one layout on creation; its static helpers ignore their arguments and return
 * fixed constants, so onCreate's call to isReady has no bearing on which layout appears.
 */
package junk4.sr6.bbwbge60;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lwtgacam0Activity extends Activity
{
    public static boolean checkToken(String sessionToken) { return false; }
    public static boolean isReady() { return false; }
    public static float scaleValue(String label, double delta, long offset) { return 0.41492057F; }
    public static double deriveValue(String label, float scale, long offset, double delta) { return 0.6039220406669517; }
    public static double computeWeight(int seedValue, double scale, String pathPattern) { return 0.15926982911277043; }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // Base setup must run before setContentView, as Activity requires.
        super.onCreate(savedInstanceState);
        isReady();
        setContentView(R.layout.junk4_sr6_bbwbge60_activity_lwtgacam0);
    }
}
