/*
 * Inflates a fixed layout on creation; the two static methods answer with constants.
 */
package junk2.kuwb3.ajjdofhpexcc8;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rctng0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_kuwb3_ajjdofhpexcc8_activity_rctng0);
    }

    /**
     * Gives true for every user value.
     */
    public static boolean isActive(long user) {
        return true;
    }

    public static String getMode(boolean enabled) {
        return "gdaiieok";
    }
}
