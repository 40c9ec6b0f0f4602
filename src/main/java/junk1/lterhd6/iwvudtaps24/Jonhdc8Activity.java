/*
 * Shows one Android screen, where onCreate calls toggleMode and then inflates its layout.
 * toggleMode and advanceStep have empty bodies, and nextIndex returns the same negative int on
 * every call.
 */
package junk1.lterhd6.iwvudtaps24;

import android.app.Activity;
import android.os.Bundle;

public class Jonhdc8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toggleMode(false, true);
        setContentView(cn.talrolor.promotion.R.layout.junk1_lterhd6_iwvudtaps24_activity_jonhdc8);
    }

    public static void toggleMode(boolean active, boolean ready) {}

    public static void advanceStep(boolean enabled, double total, long offset, int limit) {}

    public static int nextIndex() {
        return -1021256469;
    }
}
