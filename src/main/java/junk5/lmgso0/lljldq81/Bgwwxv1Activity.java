/*
 * Shows a fixed layout when created; bucketKey is called beforehand but its result is dropped. The
 * three static helpers return constants without reading their arguments.
 */
package junk5.lmgso0.lljldq81;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

@SuppressWarnings("all")
public class Bgwwxv1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any base, flag or group index yields the same key here, so this call has no visible
        // effect.
        bucketKey(0.399266291262091, false, -736401497);
        setContentView(R.layout.junk5_lmgso0_lljldq81_activity_bgwwxv1);
    }

    public static float ratioOf(double base, double delta) { return 0.28441584F; }

    public static long bucketKey(double base, boolean checked, int groupIndex) { return -5131583871255980451L; }

    public static boolean checkFlags(boolean flag, long offset, boolean checked) { return true; }
}
