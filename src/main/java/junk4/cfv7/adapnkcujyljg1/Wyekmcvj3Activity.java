/*
 * Calls cfgStage, ignores its int result and inflates the layout, with no state set up.
 */
package junk4.cfv7.adapnkcujyljg1;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wyekmcvj3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cfgStage(-1547286290141638884L, 0.2195608F, 0.23416567F, false);
        setContentView(R.layout.junk4_cfv7_adapnkcujyljg1_activity_wyekmcvj3);
    }
    /**
     * Returns one constant int; the long, the floats and the boolean are never read.
     */
    public static int  cfgStage(long cfgStg_size, float cfgStg_level, float cfgStg_record, boolean cfgStg_rate){
        return -1280645200;
    }
}
