/*
 * Displays one layout after base setup, calling adjust first. adjust and rate ignore their
 * arguments and return fixed doubles, so the value passed to adjust here has no influence on what
 * it returns.
 */
package junk8.jgsr3.ykndqtgn17;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ouiwotck7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjust(true, 0.2750781784374007d);
        setContentView(R.layout.junk8_jgsr3_ykndqtgn17_activity_ouiwotck7);
    }

    public static double adjust(boolean enabled, double value) {
        return 0.7498011073251885d;
    }

    public static double rate(float value, int count, String text, String other) {
        return 0.257032878300157d;
    }
}
