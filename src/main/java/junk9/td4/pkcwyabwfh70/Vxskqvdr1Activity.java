/*
 * An activity that calls applyConfig during creation and then shows its layout. Its
 * value-returning helpers give constants, and the two void helpers have empty bodies.
 */
package junk9.td4.pkcwyabwfh70;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vxskqvdr1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // applyConfig has an empty body, so the key, value and flags passed here are not kept
        // anywhere.
        applyConfig("pgfjcgf", 8819054200649218984L, false, true);
        setContentView(R.layout.junk9_td4_pkcwyabwfh70_activity_vxskqvdr1);
    }

    public static long readSpan(String basePath, float level, boolean threshold) {
        return 8977866120735944784L;
    }

    public static float computeMargin(int threshold, double max, double min, boolean window) {
        return 0.7582009F;
    }

    /**
     * resetState and applyConfig do nothing, so calling them in any order has no effect.
     */
    public static void resetState() { }

    public static void applyConfig(String cfgKey, long cfgValue, boolean fallbackConst, boolean enabled) { }
}
