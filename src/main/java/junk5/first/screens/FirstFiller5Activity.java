/*
 * Activity that calls an empty static method with fixed arguments and then inflates its layout.
 */
package junk5.first.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class FirstFiller5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FirstFiller5Activity.getStatus("vvg", 0.1872105344728192, -2102478767, 134101884);
        setContentView(R.layout.junk5_aumhrg2_boevlokm80_activity_alxvkqkr5);
    }

    /**
     * Despite the get prefix, this returns nothing and has an empty body, so the call in onCreate
     * has no effect.
     */
    public static void getStatus(String text, double value, int count, int limit) {
    }
}
