/*
 * Activity that inflates one layout after calling applyDelta, an empty static method whose
 * argument has no effect.
 */
package junk4.sr6.bbwbge60;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rnfgqi4Activity extends Activity
{
    public static void applyDelta(double threshold) { }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // No state changes here.
        applyDelta(0.28047827397876224);
        setContentView(R.layout.junk4_sr6_bbwbge60_activity_rnfgqi4);
    }
}
