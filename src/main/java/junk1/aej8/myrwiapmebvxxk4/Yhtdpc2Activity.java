/*
 * An Android screen that calls a static ranking helper with fixed arguments before inflating its
 * layout.
 */
package junk1.aej8.myrwiapmebvxxk4;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yhtdpc2Activity extends Activity {
    /**
     * Returns one constant; a negative seed such as the one passed from onCreate is accepted.
     */
    public static int rankOf(float weight, int seed, float scale) {
        return 2052837525;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rankOf(0.7464691f, -478899352, 0.2409702f);
        setContentView(R.layout.junk1_aej8_myrwiapmebvxxk4_activity_yhtdpc2);
    }
}
