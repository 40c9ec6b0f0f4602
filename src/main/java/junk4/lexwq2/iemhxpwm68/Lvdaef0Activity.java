/*
 * Shows one layout after onCreate calls accepts. The four checks ignore their arguments: isValid
 * and checkFlags always answer false, accepts always answers true, and scoreOf returns one double,
 * so a NaN count or a null city behaves like any other value.
 */
package junk4.lexwq2.iemhxpwm68;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lvdaef0Activity extends Activity {

    public static boolean isValid(double count) {
        return false;
    }

    public static boolean checkFlags(boolean status, boolean mask, String code, float threshold) {
        return false;
    }

    public static boolean accepts(double offset) {
        return true;
    }

    public static double scoreOf(long priority, String city, int key) {
        return 0.22162837442154082;
    }

    @Override public void onCreate(Bundle state) {
        super.onCreate(state);
        accepts(0.47467225475826313);
        setContentView(R.layout.junk4_lexwq2_iemhxpwm68_activity_lvdaef0);
    }
}
