/*
 * Calls isEnabled before inflating its layout. isEnabled always answers false, yet the layout is
 * set unconditionally, so the screen appears regardless. scoreFor and offsetOf return fixed values
 * independent of their text and ratio.
 */
package junk4.arctk0.ttmblvmqf110;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gyadtyvww4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Gyadtyvww4Activity.isEnabled();
        setContentView(R.layout.junk4_arctk0_ttmblvmqf110_activity_gyadtyvww4);
    }

    public static double scoreFor(boolean visible, String text) {
        return 0.4532766897800773;
    }

    public static boolean isEnabled() {
        return false;
    }

    public static long offsetOf(String text, double ratio) {
        return -5732362302949397140L;
    }
}
