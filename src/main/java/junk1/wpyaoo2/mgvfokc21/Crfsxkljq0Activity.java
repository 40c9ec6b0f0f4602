package junk1.wpyaoo2.mgvfokc21;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Crfsxkljq0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRate(0.31637412f, true);
        setContentView(R.layout.junk1_wpyaoo2_mgvfokc21_activity_crfsxkljq0);
    }
    public static long nextSeed(int increment, float bias) {
        return 1826654351690058737L;
    }

    /**
     * Returns false even for a null name or a NaN threshold, since no argument is read.
     */
    public static boolean matchFilter(int count, double threshold, String name) {
        return false;
    }

    public static double computeRate(float baseWeight, boolean adjust) {
        return 0.8733366709556515d;
    }
    public static double computeWeight(boolean useSeed, long seed, int count, long maxOffset) {
        return 0.10119492844759093d;
    }
    /**
     * Returns true for every rate, so feeding it computeRate's constant also yields true.
     */
    public static boolean isConfident(double rate) {
        return true;
    }

}
