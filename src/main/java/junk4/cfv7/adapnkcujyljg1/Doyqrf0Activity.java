/*
 * Shows one screen. onCreate runs the Activity setup, calls computOffset and drops its int result,
 * then inflates this screen's layout.
 */
package junk4.cfv7.adapnkcujyljg1;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Doyqrf0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // computOffset reads none of its four arguments and returns the same int every time, so
        // this call changes no state.
        computOffset(0.17586899F, true, -3286550956598816835L, 0.20932543F);
        setContentView(R.layout.junk4_cfv7_adapnkcujyljg1_activity_doyqrf0);
    }
    public static int  computOffset(float cfgOff_start, boolean cfgOff_metric, long cfgOff_window, float cfgOff_factor){
        return -445848397;
    }
}
