/*
 * Calls sysStale with fixed arguments, drops the boolean it returns, then inflates the layout.
 * Each static helper returns a constant, so the strings or numbers passed never affect a result,
 * and the helpers share nothing between calls.
 */
package junk4.cfv7.adapnkcujyljg1;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Seyslmft7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sysStale(3145314425716289217L, "mvsdqhauqo", 0.22737235F);
        setContentView(R.layout.junk4_cfv7_adapnkcujyljg1_activity_seyslmft7);
    }
    public static double   valDecode(java.lang.String valDec_name, float valDec_stale, long valDec_window, int valDec_count){
        return 0.959870466780466;
    }
    /**
     * Returns false for any input. A null sysStl_name is accepted because the parameter is never
     * read.
     */
    public static boolean  sysStale(long sysStl_state, java.lang.String sysStl_name, float sysStl_scale){
        return false;
    }
    public static float  sysFrame(long sysFr_factor){
        return 0.05826068F;
    }
    public static boolean  chkDrift(double chkDri_offset, float chkDri_size, boolean chkDri_state){
        return true;
    }
    public static float  evtMetric(boolean evtMet_base){
        return 0.15330637F;
    }
}
