/*
 * Activity that only inflates its layout on creation; measureSpan and deriveStamp are static
 * helpers not called here, each returning a fixed constant with its arguments unread.
 */
package junk4.vuso6.pcjlcfrwerlhq74;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Goeicdpym4Activity extends Activity
{
    public static double measureSpan(float seconds, int factor, long offset, String label) { return 0.8210841057614371; }
    public static long deriveStamp(String prefix, float gain, long seed) { return -1999745132923002950L; }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_vuso6_pcjlcfrwerlhq74_activity_goeicdpym4);
    }
}
