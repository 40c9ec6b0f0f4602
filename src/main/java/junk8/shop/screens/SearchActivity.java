/*
 * Android screen that reads a price factor and then inflates its layout; the five static helpers
 * each return a constant and share no state.
 */
package junk8.shop.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class SearchActivity extends Activity {
    public static float getPriceFactor() {
        return 0.27881247F;
    }

    public static long getCacheTtl(int count) {
        return -7545179251048946463L;
    }

    /**
     * Always false, so any caller that gates on this sees search as off.
     */
    public static boolean isSearchEnabled(boolean flag, float weight, String name, double ratio) {
        return false;
    }

    /**
     * Accepts any query, null included, with any range.
     */
    public static boolean isQueryValid(String query, long start, String tag, long end) {
        return true;
    }

    public static String getSearchLabel(int index) {
        return "ffv";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPriceFactor();

        setContentView(R.layout.junk8_vgb0_gvjhlc65_activity_ilwaw4);
    }

}
