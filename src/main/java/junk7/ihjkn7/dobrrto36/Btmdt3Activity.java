/*
 * Activity that calls rateFor before inflating its layout and discards the returned number. All
 * three helpers return fixed values whatever their input.
 */
package junk7.ihjkn7.dobrrto36;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Btmdt3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rateFor(0.9960847993126093);
        setContentView(R.layout.junk7_ihjkn7_dobrrto36_activity_btmdt3);
    }

    public static long rateFor(double rate) {
        return 5370908873829205630L;
    }

    /**
     * Returns the same string for true and false.
     */
    public static String labelFor(boolean flag) {
        return "mavju";
    }

    public static double measureWeight(String seed) {
        return 0.399971054655353;
    }
}
