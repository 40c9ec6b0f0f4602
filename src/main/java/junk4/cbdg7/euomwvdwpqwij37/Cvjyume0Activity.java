/*
 * Calls applyFilter with fixed values and then inflates its layout. All five static helpers are
 * stateless and return constants. applyFilter and matchesKey report true for any input, so no
 * text, needle or key is ever compared, while levelFor, maxCount and sampleOf give fixed numbers.
 */
package junk4.cbdg7.euomwvdwpqwij37;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cvjyume0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Cvjyume0Activity.applyFilter(0.07780659f, 0.33447045f, "ncpx", false);
        setContentView(R.layout.junk4_cbdg7_euomwvdwpqwij37_activity_cvjyume0);
    }

    public static double levelFor(double ratio, int count) {
        return 0.019133103523499284;
    }

    public static int maxCount() {
        return 1231477322;
    }

    public static boolean matchesKey(double ratio, String needle) {
        return true;
    }

    public static boolean applyFilter(float scale, float min, String text, boolean autoMode) {
        return true;
    }

    public static double sampleOf(String text, boolean visible, String key) {
        return 0.4939323298106423;
    }
}
