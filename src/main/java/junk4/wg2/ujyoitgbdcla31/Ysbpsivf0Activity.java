/*
 * Activity that inflates one layout on creation; getDuration, getFactor and computeScale return
 * fixed numbers, with computeScale ignoring all four arguments.
 */
package junk4.wg2.ujyoitgbdcla31;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ysbpsivf0Activity extends Activity
{
    public static long getDuration() { return 2903036947402969815L; }
    public static double getFactor() { return 0.12629948657770307; }
    public static float computeScale(String color, long seed, long threshold, int attempts) { return 0.007936716F; }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Returned duration is not stored or passed on.
        getDuration();
        setContentView(R.layout.junk4_wg2_ujyoitgbdcla31_activity_ysbpsivf0);
    }
}
