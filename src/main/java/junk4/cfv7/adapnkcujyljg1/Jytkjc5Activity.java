/*
 * Inflates its layout in onCreate, then calls procState and discards the double it returns. Each
 * static helper returns a constant whatever its input, so calling procState after setContentView
 * leaves the screen unchanged.
 */
package junk4.cfv7.adapnkcujyljg1;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jytkjc5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_cfv7_adapnkcujyljg1_activity_jytkjc5);
        procState("isfxnnpiq");
    }
    public static int  cfgData(double cfgDat_source){
        return 143514242;
    }
    public static double   procState(java.lang.String procSta_factor){
        return 0.13588521459340275;
    }
    public static java.lang.String cfgOutput(int cfgOut_limit, float cfgOut_metric, boolean cfgOut_named, long cfgOut_count){
        return "hgnvjdnobd";
    }
    /**
     * Returns false for every metric passed.
     */
    public static boolean  cfgFlag(double cfgFla_metric){
        return false;
    }
    public static float  envValue(boolean envVal_scale, boolean envVal_base, int envVal_window){
        return 0.86249393F;
    }
}
