/*
 * Inflates one layout after onCreate calls apply, whose empty body gives the call no effect. ratio
 * always yields the same float.
 */
package junk4.ge4.rvygtkeiyaolg64;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hdeking6Activity extends Activity {

    public static float ratio() {
        return 0.699175F;
    }

    public static void apply(float signal, double mask, long name) {
    }

    @Override public void onCreate(Bundle state) {
        super.onCreate(state);
        apply(0.83959514F , 0.5072239532981934 , -8244429972527714116L);
        setContentView(R.layout.junk4_ge4_rvygtkeiyaolg64_activity_hdeking6);
    }
}
