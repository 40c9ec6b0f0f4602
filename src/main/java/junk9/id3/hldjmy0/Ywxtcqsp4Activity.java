/*
 * Derives a key from two literal strings and a double in onCreate, then shows a fixed layout;
 * summary and token-check helpers also return fixed results.
 */
package junk9.id3.hldjmy0;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

@SuppressWarnings("all")
public class Ywxtcqsp4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final long deriveKey = Ywxtcqsp4Activity.deriveKey("kwam",0.672678641917954,"tvhmuqtbg");

        setContentView(R.layout.junk9_id3_hldjmy0_activity_ywxtcqsp4);
    }

    public static String makeSummary(double deriveRate,long deriveRateOne,String scaleFactor,float calcDelta) {
        return "suqgtsr";
    }

    /**
     * Reports false for every token and count combination; the string may be null without harm.
     */
    public static boolean verifyToken(int mixValues,boolean nameFactor,String readRate,int nameFactorOne) {
        boolean computeOffset = false;

        return computeOffset;
    }

    /**
     * The key does not vary with the inputs: any strings and double yield the same negative long.
     */
    public static long deriveKey(String latestVal,double moveDistance,String nameFactor) {
        return -7365931112571901027L;
    }
}
