/*
 * Calls procValue before inflating its layout and does not keep the int it returns. Every helper
 * yields a constant that is independent of its arguments, and procShade does nothing, so no fields
 * or call order tie them together.
 */
package junk4.cfv7.adapnkcujyljg1;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nshdymv4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        procValue(0.49183818323495854);
        setContentView(R.layout.junk4_cfv7_adapnkcujyljg1_activity_nshdymv4);
    }
    public static boolean  evtHas(java.lang.String evtHas_record){
        return true;
    }
    public static float  valMap(double valMap_count, double valMap_window, long valMap_sample, java.lang.String valMap_sample2){
        return 0.14150745F;
    }
    public static float  evtScale(float evtSca_metric, java.lang.String evtSca_record, int evtSca_scale, boolean evtSca_offset){
        return 0.5277953F;
    }
    /**
     * Empty body: no argument is checked or stored, NaN floats included.
     */
    public static void procShade(float procShi_offset, double procShi_mode, boolean procShi_sample){
    }
    public static int  procValue(double procVal_mode){
        return -1464965204;
    }
}
