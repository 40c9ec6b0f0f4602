/*
 * Activity that inflates one layout on creation; its static helpers return fixed constants or, for
 * runWarmup, do nothing, and none reads its arguments.
 */
package junk4.vuso6.pcjlcfrwerlhq74;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lqpmchja8Activity extends Activity
{
    public static float getAlpha() { return 0.07848722F; }
    public static void runWarmup() { }
    public static double estimateLoad(long seed, double metric, boolean trace) { return 0.9953115723257623; }
    public static float readLevel() { return 0.37169588F; }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Alpha value is fetched but not applied to any view.
        getAlpha();
        setContentView(R.layout.junk4_vuso6_pcjlcfrwerlhq74_activity_lqpmchja8);
    }
}
