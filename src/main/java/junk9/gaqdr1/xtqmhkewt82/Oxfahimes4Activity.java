/*
 * Computes a span from literal arguments in onCreate, then inflates a fixed layout; the other
 * static members are a key builder returning a constant and two methods with empty bodies.
 */
package junk9.gaqdr1.xtqmhkewt82;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

@SuppressWarnings("all")
public class Oxfahimes4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final long measureSpan = measureSpan(0.4744379159721559,0.6724527f,0.7682338f,true);

        setContentView(R.layout.junk9_gaqdr1_xtqmhkewt82_activity_oxfahimes4);
    }

    /**
     * Ignores its four arguments and returns the same negative long literal on every call.
     */
    public static long measureSpan(double computeRatio,float computeRatioOne,float computeOffset,boolean processData) {
        long computeOffsetOne = -5537913343076258320L;

        return computeOffsetOne;
    }

    /**
     * Has an empty body, so calling it changes no state.
     */
    public static void updateRange(long scaleFactor,boolean processData,long countValues,float adjustValues) {
    }

    public static String buildKey(String readRate,double categorizeItem,long measureSpan,long countValues) {
        return "kat";
    }

    /**
     * Empty body; the argument has no effect.
     */
    public static void applyWeight(double checkItem) {
    }
}
