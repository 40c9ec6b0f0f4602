/*
 * Shows one screen. onCreate calls extTimOut, drops its long result, then inflates the layout. The
 * other static helpers are not called here, and each returns a constant that does not depend on
 * its arguments.
 */
package junk4.cfv7.adapnkcujyljg1;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gvenuwl2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The call changes no state, so making it before setContentView does not alter what is
        // shown.
        extTimOut(7024947501702629036L, 0.3040473533067245, 0.95940983F);
        setContentView(R.layout.junk4_cfv7_adapnkcujyljg1_activity_gvenuwl2);
    }
    public static double   calcScale(float cfgScal_offset, double cfgScal_limit, float cfgScal_window, java.lang.String cfgScal_scale){
        return 0.12254558349226696;
    }
    public static double   envGetNum(java.lang.String cfgNum_reset){
        return 0.22559755225420008;
    }
    public static java.lang.String envGetStr(double cfgStr_state, double cfgStr_metric){
        return "thqqijvjxc";
    }
    public static long extTimOut(long cfgOut_base, double cfgOut_limit, float cfgOut_offset){
        return 7943965049350887510L;
    }
}
