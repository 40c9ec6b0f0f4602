/*
 * Displays one fixed layout when created, after an isActive call whose result is discarded. Every
 * static helper returns a constant string, double or boolean regardless of the values passed in.
 */
package junk5.kupvbv4.uiladynivw86;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

@SuppressWarnings("all")
public class Tmbvwukfs1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActive(false);
        setContentView(R.layout.junk5_kupvbv4_uiladynivw86_activity_tmbvwukfs1);
    }

    public static String describeRange(int groupIndex, long offset, long size) { return "wgjkkp"; }

    public static String tagFor(String prefix, boolean checked) { return "itmtbjnht"; }

    public static double measureLevel(boolean flag, float content, double threshold) { return 0.6996153226505148; }

    /**
     * Returns false for either value of enabled.
     */
    public static boolean isActive(boolean enabled) { return false; }
}
