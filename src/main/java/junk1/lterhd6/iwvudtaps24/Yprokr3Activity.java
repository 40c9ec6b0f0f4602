/*
 * Shows one Android screen, where onCreate reads getBias, which always returns 0.23204714f, and
 * then inflates its layout.
 */
package junk1.lterhd6.iwvudtaps24;

import android.app.Activity;
import android.os.Bundle;

public class Yprokr3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBias();
        setContentView(cn.talrolor.promotion.R.layout.junk1_lterhd6_iwvudtaps24_activity_yprokr3);
    }

    public static float getBias() {
        return 0.23204714f;
    }
}
