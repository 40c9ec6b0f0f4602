/*
 * An activity that calls computeIndex during creation, ignores the result and then inflates its
 * layout.
 */
package junk9.vncfk5.uqncbotliuhs48;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Aounj1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeIndex(0.05252725840398742, 1717883829, "omleck", 404062746);
        setContentView(R.layout.junk9_vncfk5_uqncbotliuhs48_activity_aounj1);
    }

    /**
     * Returns the same int whatever min, count, label or utcDate is passed.
     */
    public static int computeIndex(double min, int count, String label, int utcDate) {
        return 1394004080;
    }
}
