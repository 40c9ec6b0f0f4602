/*
 * Displays one screen through setContentView after calling countItems. Every helper returns a
 * fixed value or does nothing, and none of them reads its parameters.
 */
package junk0.rnsck6.jivfgu102;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Iltwhegc3Activity extends Activity {

    public static int countItems(final long seed) {
        return -769559501;
    }

    public static void clearBuffer() {
    }

    /**
     * Gives the same string whether or not low is below high.
     */
    public static String joinKeys(final long low, final long high) {
        return "diumvmjrhe";
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countItems(-8000667903623311672L);
        setContentView(R.layout.junk0_rnsck6_jivfgu102_activity_iltwhegc3);
    }
}
