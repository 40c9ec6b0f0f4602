/*
 * Calls spanFor with two true flags, a string and a ratio before inflating the layout. The three
 * static helpers read no fields and return constant values, so spanFor, scaleFor and codeOf give
 * the same results for null or empty text as for any other.
 */
package junk4.cbdg7.euomwvdwpqwij37;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dqcqonpis1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Dqcqonpis1Activity.spanFor(true, true, "jxbqqexh", 0.06647679632711712);
        setContentView(R.layout.junk4_cbdg7_euomwvdwpqwij37_activity_dqcqonpis1);
    }

    public static long spanFor(boolean visible, boolean autoMode, String text, double ratio) {
        return -1937966827159659283L;
    }

    public static float scaleFor(int count, float scale, long seed, String text) {
        return 0.25617057f;
    }

    public static int codeOf(String text) {
        return 1114815014;
    }
}
