/*
 * Inflates its layout, then calls evtPublish and discards the int. Of the five static helpers,
 * three return fixed values, and chkReset and sysNotify have empty bodies, so no call reads its
 * arguments or changes any state.
 */
package junk4.eg2.prdrbi115;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Edsjn2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_eg2_prdrbi115_activity_edsjn2);
        evtPublish(false, true, -4984694623674783461L, 0.1451215459064854);
    }
    public static int  valSum(long valSum_reset, double valSum_record, long valSum_state){
        return 28176720;
    }
    public static int  evtPublish(boolean evtPub_metric, boolean evtPub_limit, long evtPub_source, double evtPub_mode){
        return 1935559656;
    }
    /**
     * Returns true whatever the level, stale and source values are.
     */
    public static boolean  readSafe(long readSaf_level, float readSaf_stale, float readSaf_source){
        return true;
    }
    public static void chkReset(boolean chkRst_name){
    }
    public static void sysNotify(double sysNot_metric, boolean sysNot_source, boolean sysNot_scale){
    }
}
