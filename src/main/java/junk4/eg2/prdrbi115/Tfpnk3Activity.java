/*
 * onCreate only inflates the layout and calls none of the static helpers. cfgFlag and measDuration
 * return constants, while cfgWarn and measRecord have empty bodies, so none of them reads its
 * arguments.
 */
package junk4.eg2.prdrbi115;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tfpnk3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_eg2_prdrbi115_activity_tfpnk3);
    }
    public static java.lang.String cfgFlag(int cfgFla_name){
        return "maguh";
    }
    public static void cfgWarn(){
    }
    public static double   measDuration(double measDur_reset, float measDur_source, boolean measDur_limit, long measDur_state){
        return 0.5526609622620048;
    }
    /**
     * Empty body: none of the four values is recorded or read.
     */
    public static void measRecord(java.lang.String measRec_sample, long measRec_mode, long measRec_base, int measRec_name){
    }
}
