/*
 * Activity that inflates its layout and then calls computeStep; getLimit and computeStep return
 * fixed ints, and applyLimit has an empty body.
 */
package junk4.wg2.ujyoitgbdcla31;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yyojma6Activity extends Activity
{
    public static int getLimit() { return -940755625; }
    public static int computeStep(float seconds) { return -1534194192; }
    public static void applyLimit(boolean up, boolean low, int high, double metric) { }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_wg2_ujyoitgbdcla31_activity_yyojma6);
        // Returned step is not stored.
        computeStep(0.78874207f);
    }
}
