/*
 * Activity that inflates one layout on creation; its static helpers return fixed booleans, longs,
 * floats and ints without reading their parameters.
 */
package junk4.wg2.ujyoitgbdcla31;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ryyuem3Activity extends Activity
{
    public static boolean checkRange(long seed, long threshold) { return true; }
    public static long getSessionId() { return 8176071048663686475L; }
    public static float getRatio(float retries, boolean debug, double metric) { return 0.10786229F; }
    public static int findIndex(String color, long seed, String label, boolean debug) { return 2026040813; }
    public static int getCounter() { return 272263723; }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Returns the same int for any color, seed, label and debug flag; the index is not stored.
        findIndex("ebxokppk", -220387303799429051L, "gskynuto", false);
        setContentView(R.layout.junk4_wg2_ujyoitgbdcla31_activity_ryyuem3);
    }
}
