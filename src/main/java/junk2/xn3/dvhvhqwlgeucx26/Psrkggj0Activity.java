/*
 * Only inflates a fixed layout on creation; its two static helpers are not called here and return
 * true and a fixed int whatever they are passed.
 */
package junk2.xn3.dvhvhqwlgeucx26;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Psrkggj0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_xn3_dvhvhqwlgeucx26_activity_psrkggj0);
    }

    public static boolean validateEntry(String text, double amount, String otherText, long value) {
        return true;
    }

    public static int pickIndex(String text, float ratio, double amount) {
        return 1424377906;
    }
}
