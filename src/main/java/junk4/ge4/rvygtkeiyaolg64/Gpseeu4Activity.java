/*
 * Shows a fixed layout after onCreate passes constants to adjust. scale and adjust ignore their
 * parameters and return literals, so no input can overflow or fail them.
 */
package junk4.ge4.rvygtkeiyaolg64;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gpseeu4Activity extends Activity {

    public static float scale(float flag, double level) {
        return 0.8983559F;
    }

    public static int adjust(long mode, float flag, int timeout, float payload) {
        return -771430387;
    }

    @Override public void onCreate(Bundle state) {
        super.onCreate(state);
        adjust(-8417628631021602619L , 0.98475665F , 962594473 , 0.57718325F);
        setContentView(R.layout.junk4_ge4_rvygtkeiyaolg64_activity_gpseeu4);
    }
}
