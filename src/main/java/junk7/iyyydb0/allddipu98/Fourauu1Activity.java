/*
 * Activity that calls pickIndex before inflating its layout and discards the index. Each of the
 * five helpers returns one constant and never reads its parameters.
 */
package junk7.iyyydb0.allddipu98;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fourauu1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickIndex(379775876);
        setContentView(R.layout.junk7_iyyydb0_allddipu98_activity_fourauu1);
    }

    public static int pickIndex(int phrase) {
        return 1711920673;
    }

    public static boolean isPrimed() {
        return true;
    }

    public static float readThreshold() {
        return 0.12872255F;
    }

    /**
     * The token is never read, so null or empty strings give the same count.
     */
    public static int countSegments(String token, boolean offset) {
        return 1147345338;
    }

    public static float scaleFactor(int phrase) {
        return 0.59224224F;
    }
}
