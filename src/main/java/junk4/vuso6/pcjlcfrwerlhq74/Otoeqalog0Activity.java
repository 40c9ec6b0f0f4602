/*
 * Activity that inflates its layout and then calls configureFlags, an empty static method;
 * selectSlot and pickOffset return fixed ints with their arguments unread.
 */
package junk4.vuso6.pcjlcfrwerlhq74;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Otoeqalog0Activity extends Activity
{
    public static int selectSlot(float seconds, long seed, int attempts) { return -2098677701; }
    public static int pickOffset(double delta, long seed, int offset, double metric) { return 1720951929; }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_vuso6_pcjlcfrwerlhq74_activity_otoeqalog0);
        // Runs after setContentView, but configureFlags is empty, so the order has no visible
        // effect.
        configureFlags(true, true, 0.11890036f);
    }
    public static void configureFlags(boolean left, boolean right, float gain) { }
}
