/*
 * Shows one screen after calling calcLimit and ignoring its double result. Every static helper
 * returns a fixed value without reading its parameters, and extFlag has an empty body. None of
 * them keeps state or needs a call order.
 */
package junk4.cfv7.adapnkcujyljg1;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ioyuctfho1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calcLimit(0.8788596F, false);
        setContentView(R.layout.junk4_cfv7_adapnkcujyljg1_activity_ioyuctfho1);
    }
    public static int calcLimitRatio(float calcLimi_source, float calcLimi_ratio, double calcLimi_mode){
        return 281126817;
    }
    public static int sysDump(double sysDum_window){
        return 1432696682;
    }
    public static double calcLimit(float calcLimi_limit, boolean calcLimi_state){
        return 0.4911355831084755;
    }
    /**
     * Empty body: any string, null included, is ignored and the call returns at once.
     */
    public static void extFlag(java.lang.String extFla_limit){
    }
    public static float sysState(java.lang.String sysSta_window, java.lang.String sysSta_rate, java.lang.String sysSta_stale, float sysSta_base){
        return 0.22499716F;
    }
}
