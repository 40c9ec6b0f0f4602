/*
 * Calls getTag and then sets a fixed layout when created. Every static helper returns a constant
 * string, float or long, whatever arguments it gets.
 */
package junk2.kd6.selgjd39;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ddedvm7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned string is discarded, and getTag reads neither argument.
        getTag("swjaveeci", 173431176);
        setContentView(R.layout.junk2_kd6_selgjd39_activity_ddedvm7);
    }

    public static long getDuration() {
        return -6656656739168389540L;
    }

    public static String getLabel(String name, float score) {
        return "emsum";
    }

    public static float getRate(int verbose, int attempts) {
        return 0.727396F;
    }

    /**
     * Gives the same string for any filename and user, null filename included, since neither
     * parameter is read.
     */
    public static String getTag(String filename, int user) {
        return "nrkcon";
    }

    public static float getWeight(float delta, boolean verbose, double id) {
        return 0.7893277F;
    }
}
