/*
 * Activity that inflates one layout on creation; its five static helpers return fixed values, and
 * both checks return true whatever seed, metric, retries or weight is passed.
 */
package junk4.wg2.ujyoitgbdcla31;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wxkxre2Activity extends Activity
{
    public static long computeStamp(int retries) { return 4480005809822175695L; }
    public static boolean checkPlacement(long seed, boolean debug, int retries, float weight) { return true; }
    public static double computeBias(int retries, double metric) { return 0.333922293196636; }
    public static boolean isEligible(long seed, double metric) { return true; }
    public static String getLabel(int retries, boolean debug) { return "nlbomlcgl"; }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Stamp is the same for any retries value and is not kept.
        computeStamp(467761328);
        setContentView(R.layout.junk4_wg2_ujyoitgbdcla31_activity_wxkxre2);
    }
}
