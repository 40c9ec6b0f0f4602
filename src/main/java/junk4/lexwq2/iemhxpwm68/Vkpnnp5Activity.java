/*
 * Shows a fixed layout after onCreate calls sample with constants. isActive always returns false,
 * code returns a literal and sample returns one float; none reads its parameters, so the calls
 * have no side effects.
 */
package junk4.lexwq2.iemhxpwm68;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vkpnnp5Activity extends Activity {

    public static boolean isActive(boolean step, long score) {
        return false;
    }

    public static String code(float count) {
        return "cafwheoavd";
    }

    public static float sample(double index, long key) {
        return 0.592234F;
    }

    @Override public void onCreate(Bundle state) {
        super.onCreate(state);
        sample(0.09030169209204919 , -8387476301097462413L);
        setContentView(R.layout.junk4_lexwq2_iemhxpwm68_activity_vkpnnp5);
    }
}
