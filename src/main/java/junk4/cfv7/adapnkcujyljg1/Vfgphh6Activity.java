/*
 * Calls envName and throws away its fixed string result, then inflates this screen's layout.
 */
package junk4.cfv7.adapnkcujyljg1;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vfgphh6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        envName(0.90004617F, -121484384, 0.16929507F, true);
        setContentView(R.layout.junk4_cfv7_adapnkcujyljg1_activity_vfgphh6);
    }
    /**
     * None of the four parameters is read, so every call returns the same string.
     */
    public static java.lang.String envName(float envNam_offset, int envNam_scale, float envNam_state, boolean envNam_size){
        return "igyexqeytl";
    }
}
