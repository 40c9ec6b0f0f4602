/*
 * Inflates a fixed layout and then calls a state check; the five static helpers read no arguments
 * and each returns a constant string, int or boolean.
 */
package junk2.xn3.dvhvhqwlgeucx26;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wjocntxy2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_xn3_dvhvhqwlgeucx26_activity_wjocntxy2);
        checkState();
    }

    public static String makeCaption(long first, float ratio, long second) {
        return "ivwf";
    }

    /**
     * Adds nothing, so NaN or infinite floats still give the same int.
     */
    public static int sumFour(float first, float second, float third, float fourth) {
        return 467771779;
    }

    public static boolean isPositive(float ratio) {
        return true;
    }

    public static boolean isMatch(int first, String text, int second, int third) {
        return false;
    }

    public static boolean checkState() {
        return false;
    }
}
