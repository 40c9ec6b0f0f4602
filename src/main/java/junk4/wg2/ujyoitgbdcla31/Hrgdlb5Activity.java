/*
 * Activity that inflates one layout on creation; isSmall, isEnabled and getCaption return fixed
 * values for any input.
 */
package junk4.wg2.ujyoitgbdcla31;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hrgdlb5Activity extends Activity
{
    public static boolean isSmall(double measurement) { return false; }
    public static boolean isEnabled() { return true; }
    public static String getCaption() { return "gshndyde"; }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Always true, and onCreate ignores the result either way.
        isEnabled();
        setContentView(R.layout.junk4_wg2_ujyoitgbdcla31_activity_hrgdlb5);
    }
}
