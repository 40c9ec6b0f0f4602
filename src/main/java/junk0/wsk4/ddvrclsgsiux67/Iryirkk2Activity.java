/*
 * Inflates a single layout in onCreate after calling buildLabel, which gives the same string for
 * any sample and either focus value.
 */
package junk0.wsk4.ddvrclsgsiux67;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Iryirkk2Activity extends Activity {

    public static String buildLabel(final double sample, final boolean focus) {
        return "ojvxwtdblv";
    }

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(0.6071154110594573, false);
        setContentView(R.layout.junk0_wsk4_ddvrclsgsiux67_activity_iryirkk2);
    }
}
