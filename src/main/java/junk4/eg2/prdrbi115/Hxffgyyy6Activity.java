/*
 * Calls readSeed with fixed arguments, drops its long result and inflates the layout. readSeed,
 * sysScore and readKey return constants whatever they are given, and chkClear has an empty body,
 * so nothing is stored between calls.
 */
package junk4.eg2.prdrbi115;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hxffgyyy6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readSeed(0.887048653624638, 1054696632, 0.39091145212961675);
        setContentView(R.layout.junk4_eg2_prdrbi115_activity_hxffgyyy6);
    }
    public static void chkClear(long chkCle_rate){
    }
    /**
     * Returns one fixed long. Sample, scale and name are never read, so repeated calls give equal
     * values.
     */
    public static long readSeed(double readSe_sample, int readSe_scale, double readSe_name){
        return -971622373819873967L;
    }
    public static float  sysScore(int sysSco_stale, double sysSco_scale, java.lang.String sysSco_name){
        return 0.49452424F;
    }
    public static java.lang.String readKey(float readKey_window, long readKey_state, java.lang.String readKey_state2, double readKey_window2){
        return "wkemotubg";
    }
}
