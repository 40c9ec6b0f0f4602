/*
 * Activity that inflates one layout on creation; its four static helpers return fixed strings or
 * numbers and read none of their parameters.
 */
package junk4.vuso6.pcjlcfrwerlhq74;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jxkjpiwn7Activity extends Activity
{
    public static String describeMode(float seconds, int factor, double threshold) { return "kwaknstiqg"; }
    public static float scaleFactor(float seconds) { return 0.78305364F; }
    public static String makeHint(float seconds, String label) { return "utvitqlg"; }
    public static double computeRatio(String label) { return 0.9489939226402172; }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Returns the same float for any seconds value; the result is not kept.
        scaleFactor(0.023263931f);
        setContentView(R.layout.junk4_vuso6_pcjlcfrwerlhq74_activity_jxkjpiwn7);
    }
}
