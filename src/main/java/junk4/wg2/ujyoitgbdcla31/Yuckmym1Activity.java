/*
 * Activity that inflates one layout on creation; each static helper returns a fixed constant, so
 * hashKey gives the same long for every color, null included.
 */
package junk4.wg2.ujyoitgbdcla31;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yuckmym1Activity extends Activity
{
    public static boolean isActive() { return false; }
    public static long hashKey(String color) { return 2189817467489672692L; }
    public static int getPriority(float seconds) { return -572924243; }
    public static int computeMode(long seed, boolean debug, boolean trace) { return 262590058; }
    public static long computeSpan(long seed, double metric) { return 4707251096661652175L; }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Mode result is not kept; the seed and both flags are not read.
        computeMode(-9180067156930352131L, true, true);
        setContentView(R.layout.junk4_wg2_ujyoitgbdcla31_activity_yuckmym1);
    }
}
