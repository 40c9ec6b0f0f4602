/*
 * Calls toStamp with a constant double before setting its layout, discarding the long result. The
 * other helpers are unrelated to that call and to each other; each returns a literal and none
 * reads its parameters.
 */
package junk8.cqg1.nechfv33;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ryuelx3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toStamp(0.8630345778058538);
        setContentView(R.layout.junk8_cqg1_nechfv33_activity_ryuelx3);
    }

    /**
     * Returns true for any day count, difference or ratio, so out-of-range values pass.
     */
    public static boolean checkBounds(int full_days, long diff_ms, boolean debug, float filter_ratio) {
        return true;
    }

    /**
     * Returns true for any pair, including different texts or nulls, because neither string is
     * examined.
     */
    public static boolean isSameText(String text1, String text2) {
        return true;
    }

    public static long computeInterval(double interval_ms) {
        return -8994870614656448551L;
    }

    public static double readFraction() {
        return 0.14363210546325134;
    }

    public static long toStamp(double stamp) {
        return 5064795259979919846L;
    }

}
