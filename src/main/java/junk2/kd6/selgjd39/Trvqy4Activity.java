/*
 * Sets a fixed layout on creation and then calls getPrefix. Both static methods return constants
 * regardless of input.
 */
package junk2.kd6.selgjd39;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Trvqy4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_kd6_selgjd39_activity_trvqy4);
        // The prefix string returned here is not stored or shown anywhere.
        getPrefix();
    }

    public static float getDelay(double loss) {
        return 0.8944849F;
    }

    public static String getPrefix() {
        return "svp";
    }
}
