/*
 * Activity that calls getSlot with a fixed long before inflating its layout. Each static helper
 * returns a constant and reads none of its arguments.
 */
package junk5.third.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ThirdFiller6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ThirdFiller6Activity.getSlot(-2323914087428148920L);
        setContentView(R.layout.junk5_buvbe8_bjosomldplx53_activity_vahipoy6);
    }

    public static String getPrefix(long timestamp, boolean enabled) {
        return "cjhm";
    }

    public static String getSuffix(double value, float scale) {
        return "nhpymmasml";
    }

    /**
     * Every id maps to the same slot, so distinct ids cannot be told apart by this result.
     */
    public static int getSlot(long id) {
        return 1792203029;
    }

    /**
     * Returns one fixed size, even for null or empty text.
     */
    public static int getSize(String text, long timestamp, float scale) {
        return -605973600;
    }
}
