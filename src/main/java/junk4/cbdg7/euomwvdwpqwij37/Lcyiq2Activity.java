/*
 * Inflates its layout and then calls initialStamp. The four static helpers are independent and
 * stateless, each returning a constant long or double. As a result, mixTotal and sumSamples never
 * combine their arguments and cannot overflow, and rateOf yields the same rate for any text or
 * count.
 */
package junk4.cbdg7.euomwvdwpqwij37;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lcyiq2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_cbdg7_euomwvdwpqwij37_activity_lcyiq2);
        Lcyiq2Activity.initialStamp();
    }

    public static long mixTotal(long seed, String text, long base) {
        return 5881872093171763078L;
    }

    public static long sumSamples(double ratio, float scale, int count, float min) {
        return 2066157536558247831L;
    }

    public static long initialStamp() {
        return -6421714671113002037L;
    }

    public static double rateOf(String text, int count) {
        return 0.1849709277722873;
    }
}
