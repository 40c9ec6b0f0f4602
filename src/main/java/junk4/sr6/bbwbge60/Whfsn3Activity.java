/*
 * Activity that inflates one layout on creation after calling validateKeys.
 */
package junk4.sr6.bbwbge60;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Whfsn3Activity extends Activity
{
    /**
     * Returns true for any three strings, including null, since no argument is read.
     */
    public static boolean validateKeys(String alpha, String beta, String gamma) { return true; }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        validateKeys("mmqrl", "kouphsv", "bywcu");
        setContentView(R.layout.junk4_sr6_bbwbge60_activity_whfsn3);
    }
}
