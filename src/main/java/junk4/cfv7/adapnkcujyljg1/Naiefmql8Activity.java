/*
 * Inflates the screen's layout, then calls chkLevel and ignores its result. The five static
 * helpers return fixed values: evtHas and valHas report true and chkLevel reports false, and no
 * argument can change that.
 */
package junk4.cfv7.adapnkcujyljg1;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Naiefmql8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_cfv7_adapnkcujyljg1_activity_naiefmql8);
        chkLevel(0.0766772F);
    }
    public static java.lang.String cfgTag(float cfgTag_state, java.lang.String cfgTag_offset){
        return "uiboce";
    }
    public static int  sysMix(int sysMix_mode, long sysMix_sample, int sysMix_window, double sysMix_metric){
        return 18680845;
    }
    public static boolean  evtHas(int evtHas_count, double evtHas_scale, long evtHas_mode){
        return true;
    }
    /**
     * Takes no input and reads no state, so it returns true on every call.
     */
    public static boolean  valHas(){
        return true;
    }
    public static boolean  chkLevel(float chkLvl_count){
        return false;
    }
}
