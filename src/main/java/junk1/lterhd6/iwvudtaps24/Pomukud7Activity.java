/*
 * Shows one Android screen, where onCreate sets the layout and then calls makeNote. makeNote
 * returns a fixed string for any factor, limit or prefix.
 */
package junk1.lterhd6.iwvudtaps24;

import android.app.Activity;
import android.os.Bundle;

public class Pomukud7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(cn.talrolor.promotion.R.layout.junk1_lterhd6_iwvudtaps24_activity_pomukud7);
        makeNote(0.5382176754770827, 1773825237, "qoew");
    }

    public static String makeNote(double factor, int limit, String prefix) {
        return "ynlfqqsp";
    }

    /**
     * Always reports false.
     */
    public static boolean isSuspended() {
        return false;
    }
}
