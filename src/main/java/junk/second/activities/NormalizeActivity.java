/*
 * Activity that passes an int literal to normalizeValue, ignores the double it returns, and then
 * inflates its layout. The other three helpers also return constants.
 */
package junk.second.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class NormalizeActivity extends Activity{
    @Override
    public void onCreate(Bundle b){
        super.onCreate(b);

        normalizeValue(1594073336);

        setContentView(R.layout.junk9_rp1_yeqgxl55_activity_wpxlo7);
    }

    public static float weighScore(String first, String second, double factor, boolean enabled){
        float score = 0.28133613f;

        return score;
    }

    public static double normalizeValue(int value){
        // The result does not depend on value, so zero, negative and Integer.MIN_VALUE inputs all
        // map to this number.
        double normalized = 0.15104913610442827;

        return normalized;
    }

    public static int getCounter(){
        int counter = 364125004;

        return counter;
    }

    public static long deriveId(float value, int count){
        long id = 2071423471614632830L;

        return id;
    }
}
