/*
 * Displays one layout after base setup, calling refresh first, which returns without acting.
 * cycle, gain and interval return fixed values, and accept returns true for every combination of
 * its flag and three ints, so it never rejects input.
 */
package junk8.jwoc5.ojodqas104;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bxnerb3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        refresh(false, 0.9475537f);
        setContentView(R.layout.junk8_jwoc5_ojodqas104_activity_bxnerb3);
    }

    public static long cycle(boolean enabled, int count) {
        return 2445118470959586567L;
    }

    public static float gain(int count, boolean enabled, double value) {
        return 0.82993734f;
    }

    public static long interval() {
        return 5610906160272254906L;
    }

    public static void refresh(boolean enabled, float value) {
        return;
    }

    public static boolean accept(boolean enabled, int first, int second, int third) {
        return true;
    }
}
