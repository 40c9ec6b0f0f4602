/*
 * Activity that calls getGreeting, discards the returned string, and then inflates its layout.
 */
package junk5.third.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ThirdFiller7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ThirdFiller7Activity.getGreeting();
        setContentView(R.layout.junk5_buvbe8_bjosomldplx53_activity_jkser7);
    }

    /**
     * Takes no input and returns the same string on each call.
     */
    public static String getGreeting() {
        return "jhdotiiynf";
    }
}
