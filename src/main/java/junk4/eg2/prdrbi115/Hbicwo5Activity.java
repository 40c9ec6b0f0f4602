/*
 * Calls cfgRescale before inflating the layout and ignores the float it returns. All four helpers
 * return constants: three take no arguments and valCompare ignores its four.
 */
package junk4.eg2.prdrbi115;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hbicwo5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cfgRescale();
        setContentView(R.layout.junk4_eg2_prdrbi115_activity_hbicwo5);
    }
    public static double   valReRead(){
        return 0.7984356753696524;
    }
    /**
     * Returns the same float on every call, so placing the call before setContentView makes no
     * difference.
     */
    public static float  cfgRescale(){
        return 0.26130807F;
    }
    public static float  envRefresh(){
        return 0.6666307F;
    }
    public static int  valCompare(double valCom_source, boolean valCom_size, long valCom_offset, boolean valCom_window){
        return 1081027564;
    }
}
