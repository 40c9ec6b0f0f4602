/*
 * An activity that on creation calls one static rate helper, drops its result and inflates its
 * layout; each of the five static helpers returns a fixed value regardless of the arguments it
 * receives.
 */
package junk3.atqbs7.pvslkxicohi5;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rgyxppky3Activity extends Activity {
    public static String resolveName(String path) {
        return "qwlrgbcfkx";
    }
    
    public static int pickIndex(int maxIndex, double ratio, boolean mode) {
        return 1837897033;
    }
    
    public static String formatLabel(int width, String header, double score) {
        return "nksvfqp";
    }
    
    public static double computeWeight(boolean active, String source) {
        return 0.7601665379263454;
    }
    
    public static double computeRate(float quality, int signal, int count) {
        return 0.38773694998751684;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, but it returns a constant, so the order does not change the
        // screen.
        computeRate(0.791898f, 930156454, 619117345);
        setContentView(R.layout.junk3_atqbs7_pvslkxicohi5_activity_rgyxppky3);
    }
}
