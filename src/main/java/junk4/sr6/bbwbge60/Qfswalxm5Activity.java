/*
 * Activity that inflates one layout on creation; its static helpers return fixed values regardless
 * of input, and setDelay does nothing with its argument.
 */
package junk4.sr6.bbwbge60;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qfswalxm5Activity extends Activity
{
    public static boolean isVisible() { return true; }
    public static void setDelay(float scale) { }
    public static int getColorCode() { return 1512742245; }
    public static double computeRate(double delta, float scale, String numeral) { return 0.975490004594016; }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Always true; the result is not checked.
        isVisible();
        setContentView(R.layout.junk4_sr6_bbwbge60_activity_qfswalxm5);
    }
}
