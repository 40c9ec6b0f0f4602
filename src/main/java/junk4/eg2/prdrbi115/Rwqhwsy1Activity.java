/*
 * Inflates its layout, then calls cfgLimit and drops the int. cfgTime and cfgTick are not called
 * here, and both return fixed strings.
 */
package junk4.eg2.prdrbi115;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rwqhwsy1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_eg2_prdrbi115_activity_rwqhwsy1);
        cfgLimit();
    }
    /**
     * Returns one constant, so calling it after setContentView has no visible effect.
     */
    public static int  cfgLimit(){
        return -197605039;
    }
    public static java.lang.String cfgTime(double cfgTim_name, float cfgTim_window){
        return "xkfat";
    }
    public static java.lang.String cfgTick(){
        return "bxgqokvlk";
    }
}
