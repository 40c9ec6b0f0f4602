/*
 * Inflates a single layout in onCreate after a call to weighValue, which returns the same float
 * for any seed, label or name, null included.
 */
package junk0.rnsck6.jivfgu102;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lgpcw0Activity extends Activity {

    public static float weighValue(final long seed, final String label, final String name) {
        return 0.24607402F;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weighValue(-3386017470795064230L, "nsb", "wpim");
        setContentView(R.layout.junk0_rnsck6_jivfgu102_activity_lgpcw0);
    }
}
