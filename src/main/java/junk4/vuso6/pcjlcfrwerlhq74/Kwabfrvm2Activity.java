/*
 * Activity that inflates one layout on creation after a call to pickCode; both static helpers
 * return fixed constants without reading their arguments.
 */
package junk4.vuso6.pcjlcfrwerlhq74;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kwabfrvm2Activity extends Activity
{
    public static double estimateRatio(double delta, int retries, long seed) { return 0.4233340437217509; }
    public static int pickCode(int retries, String tag, boolean verbose, String label) { return -93039930; }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Result is not kept, so the flags passed change nothing.
        pickCode(1753593200, "qnupwde", false, "yxeoh");
        setContentView(R.layout.junk4_vuso6_pcjlcfrwerlhq74_activity_kwabfrvm2);
    }
}
