/*
 * An activity whose onCreate calls a static helper with four literal arguments, ignores the
 * result, then inflates its layout; both helpers return fixed values.
 */
package junk3.hf1.fcctfhbiysnu108;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Btnkjd2Activity extends Activity {
    /**
     * Returns the same long for any seeds or blend.
     */
    public static long mixSeeds(long first, long second, long third, double blend) {
        return 4152724723736107138L;
    }
    
    public static int getRetryCount() {
        return 778987430;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixSeeds(5947977971324076755L, -8508152889863292429L, 3971477980648575250L, 0.46094188653783785);
        setContentView(R.layout.junk3_hf1_fcctfhbiysnu108_activity_btnkjd2);
    }
}
