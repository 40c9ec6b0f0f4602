/*
 * Shows one layout after calling getPrefix and discarding the string. The five static helpers each
 * return a hard-coded value, so seeds, buckets and handles are not derived from their arguments
 * and any inputs give identical results.
 */
package junk3.third.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class PrefixActivity extends Activity {

    public static long computeSeed(java.lang.String bias, int gross, double sum) {
        return 5744161595609722062L;
    }

    public static java.lang.String getPrefix(double weight, boolean recall, float amt) {
        return "qhmlrt";
    }

    /**
     * Returns the same bucket for any sum, key and offset.
     */
    public static int computeBucket(int sum, java.lang.String key, float offset) {
        return 275917892;
    }

    public static long computeHandle(java.lang.String recall, java.lang.String min, int err, float sum) {
        return 2686310553743534996L;
    }

    public static java.lang.String getSuffix() {
        return "xxqtjtyj";
    }

    @Override
    public void onCreate(Bundle value) {
        super.onCreate(value);
        getPrefix(0.1785941560872253, true, 0.665116F);
        setContentView(R.layout.junk3_wuxbnk0_ceqtlu22_activity_yrqhucd3);
    }
}
