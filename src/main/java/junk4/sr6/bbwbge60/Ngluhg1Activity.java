/*
 * Activity that inflates one layout on creation; getBuildStamp and getFraction take no input and
 * return fixed constants.
 */
package junk4.sr6.bbwbge60;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ngluhg1Activity extends Activity
{
    public static long getBuildStamp() { return 3471231007430940431L; }
    public static float getFraction() { return 0.45640177F; }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Returned constant is not kept.
        getFraction();
        setContentView(R.layout.junk4_sr6_bbwbge60_activity_ngluhg1);
    }
}
