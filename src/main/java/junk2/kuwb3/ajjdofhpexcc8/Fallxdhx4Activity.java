/*
 * Calls storeRecord with literal arguments before setting a fixed layout on creation. The
 * remaining static methods return constants, and none of them reads its parameters.
 */
package junk2.kuwb3.ajjdofhpexcc8;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fallxdhx4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // storeRecord has an empty body, so nothing is written and the order before setContentView
        // is irrelevant.
        storeRecord("peicg", -8648174137082285749L, -1825274951, "aud");
        setContentView(R.layout.junk2_kuwb3_ajjdofhpexcc8_activity_fallxdhx4);
    }

    public static float getAlpha() {
        return 0.18502283F;
    }

    public static int getPriority(String input, String user, double delta, String uuid) {
        return -1113994054;
    }

    public static String getSource() {
        return "jva";
    }

    /**
     * Accepts any values, nulls included, and keeps none of them.
     */
    public static void storeRecord(String input, long input_1, int user, String uuid) {
    }

    public static float getMargin(boolean diff, boolean enabled, float input, double user) {
        return 0.72110206F;
    }
}
