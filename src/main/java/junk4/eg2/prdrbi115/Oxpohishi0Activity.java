/*
 * Calls extCapacity, ignores its int and inflates the layout. cfgFormat is not called here and
 * returns a fixed string.
 */
package junk4.eg2.prdrbi115;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Oxpohishi0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        extCapacity();
        setContentView(R.layout.junk4_eg2_prdrbi115_activity_oxpohishi0);
    }
    public static java.lang.String cfgFormat(int cfgFor_state, java.lang.String cfgFor_state2){
        return "qsnybsfrsb";
    }
    /**
     * Has no inputs and no state, so it returns the same int every time.
     */
    public static int  extCapacity(){
        return 2099560771;
    }
}
