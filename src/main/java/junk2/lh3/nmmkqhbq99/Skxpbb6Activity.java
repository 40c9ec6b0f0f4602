/*
 * Calls getQuality before inflating a fixed layout. The other static helpers return constants or,
 * for saveCookie, do nothing.
 */
package junk2.lh3.nmmkqhbq99;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Skxpbb6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The float returned is discarded, and the name is never read.
        getQuality("rue");
        setContentView(R.layout.junk2_lh3_nmmkqhbq99_activity_skxpbb6);
    }

    public static int getCount(boolean active, float diff) {
        return -557603955;
    }

    public static float getQuality(String name) {
        return 0.1705755F;
    }

    public static float getTtl(String uuid, String user, double volume, float score) {
        return 0.47580945F;
    }

    /**
     * The body is empty, so nothing is saved for any arguments.
     */
    public static void saveCookie(boolean active, long offset, int size, String filename) {
    }

    /**
     * Returns the same string for every token, priority and ratio.
     */
    public static String getDomain(String token, double priority, double ratio) {
        return "sxinlnwi";
    }
}
