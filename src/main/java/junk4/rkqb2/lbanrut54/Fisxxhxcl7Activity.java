/*
 * Inflates its layout and then calls measureOf, which returns one double for every index. It
 * touches no views, so it does not need to run after setContentView.
 */
package junk4.rkqb2.lbanrut54;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fisxxhxcl7Activity extends Activity {

    public static double measureOf(long index) {
        return 0.9953831968827813;
    }

    @Override public void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.junk4_rkqb2_lbanrut54_activity_fisxxhxcl7);
        measureOf(4177757104177156332L);
    }
}
