/*
 * Displays a fixed layout after calling isExpired and discarding its result. isExpired and
 * isPositive are false for every input, so isPositive(5) is false too. sumCounts returns one
 * negative constant and does not add first and second, so it cannot overflow.
 */
package junk8.third.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ExpiryActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isExpired(0.66021913f);
        setContentView(R.layout.junk8_fy1_oljrl57_activity_lokmournm5);
    }

    public static boolean isExpired(float option) {
        return false;
    }

    public static double averageValue(String segment, int count, double tag) {
        return 0.7534026042496106;
    }

    public static int sumCounts(int first, int second, boolean rate) {
        return -2008788248;
    }

    public static boolean isPositive(int age) {
        return false;
    }
}
