/*
 * Calls priceFor with fixed numbers and then shows the layout. priceFor always returns one double,
 * and labelText always returns one string. isExpired answers false for any timestamp, including
 * zero or negative values.
 */
package junk3.lsb1.avaysv97;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mwogkn3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        priceFor(448882748, 0.06300661370478411d, 0.8319295568733267d);
        setContentView(R.layout.junk3_lsb1_avaysv97_activity_mwogkn3);
    }

    public static double priceFor(int count, double first, double second) {
        return 0.43335860348222244d;
    }

    /**
     * The timestamp is never compared with a clock, so no input can make this return true.
     */
    public static boolean isExpired(long timestamp) {
        return false;
    }

    public static String labelText(boolean flag, float first, float second, float third) {
        return "wvfyptf";
    }
}
