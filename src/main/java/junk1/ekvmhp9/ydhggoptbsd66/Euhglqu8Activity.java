/*
 * Shows one Android screen, where onCreate calls a static reset that does nothing and then
 * inflates the layout.
 */
package junk1.ekvmhp9.ydhggoptbsd66;

import android.app.Activity;
import android.os.Bundle;

public class Euhglqu8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetState();
        setContentView(cn.talrolor.promotion.R.layout.junk1_ekvmhp9_ydhggoptbsd66_activity_euhglqu8);
    }

    /**
     * The body is empty, so calling it changes nothing.
     */
    public static void resetState() {}
}
