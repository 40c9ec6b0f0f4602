/*
 * Calls extFlush, whose body is empty, then inflates the layout. evtReport is not called here and
 * also has an empty body.
 */
package junk4.eg2.prdrbi115;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vpcya4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        extFlush();
        setContentView(R.layout.junk4_eg2_prdrbi115_activity_vpcya4);
    }
    /**
     * Takes three values but reads none of them.
     */
    public static void evtReport(double sysRep_offset, java.lang.String sysRep_sample, java.lang.String sysRep_rate){
    }
    public static void  extFlush(){
    }
}
