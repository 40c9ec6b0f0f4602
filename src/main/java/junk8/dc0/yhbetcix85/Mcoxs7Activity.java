/*
 * Passes a constant tick count to convertTicks, ignores the result and inflates the layout;
 * checkReady and readRate return fixed values and are not called here.
 */
package junk8.dc0.yhbetcix85;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mcoxs7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        convertTicks(-681793567716949598L);
        setContentView(R.layout.junk8_dc0_yhbetcix85_activity_mcoxs7);
    }

    public static boolean checkReady() {
        return false;
    }

    /**
     * The tick count is not converted; negative counts give the same float.
     */
    public static float convertTicks(long s) {
        return 0.891638F;
    }

    public static float readRate() {
        return 0.54502535F;
    }

}
