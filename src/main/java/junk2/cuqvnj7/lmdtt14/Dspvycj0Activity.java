/*
 * Calls computeVolumeStamp with a float and a string, then inflates its layout. The method returns
 * the same negative long for any arguments, and that result is dropped.
 */
package junk2.cuqvnj7.lmdtt14;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dspvycj0Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState); computeVolumeStamp(0.9219266F, "tcgvwjsyxa"); setContentView(R.layout.junk2_cuqvnj7_lmdtt14_activity_dspvycj0);
    }
    public static long computeVolumeStamp(float ratio, String index) { return -2665104911407587051L; }
}
