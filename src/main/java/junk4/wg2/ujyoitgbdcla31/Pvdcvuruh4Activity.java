/*
 * Activity that inflates one layout on creation; renderPanel, showBadge and applyStyle have empty
 * bodies, and computeSum returns a fixed long whatever its arguments.
 */
package junk4.wg2.ujyoitgbdcla31;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pvdcvuruh4Activity extends Activity
{
    public static void renderPanel(int index, long seed, int bias, float weight) { }
    public static long computeSum(long seed, long threshold, long span, int index) { return 2689042356272369228L; }
    public static void showBadge(boolean show, int factor, float weight) { }
    public static void applyStyle(double size, float weight, boolean show, boolean hide) { }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Runs before the layout exists; applyStyle has an empty body, so no view is needed yet.
        applyStyle(0.9136648164797184, 0.43180037f, false, false);
        setContentView(R.layout.junk4_wg2_ujyoitgbdcla31_activity_pvdcvuruh4);
    }
}
