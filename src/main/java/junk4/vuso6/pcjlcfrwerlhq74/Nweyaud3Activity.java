/*
 * Activity that only inflates its layout on creation; getSeedValue and scaleLevel are static
 * helpers not called here, each returning a fixed constant.
 */
package junk4.vuso6.pcjlcfrwerlhq74;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nweyaud3Activity extends Activity
{
    public static long getSeedValue() { return 1719368915965916070L; }
    public static float scaleLevel(float seconds, long seed) { return 0.7222027F; }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_vuso6_pcjlcfrwerlhq74_activity_nweyaud3);
    }
}
