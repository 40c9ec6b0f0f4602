/*
 * Displays one layout once name has been called. prepare has an empty body, and name and normalize
 * return literals regardless of input, so the class holds no state between calls.
 */
package junk4.lexwq2.iemhxpwm68;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tybdegd6Activity extends Activity {

    public static void prepare(boolean score) {
    }

    public static String name() {
        return "umahas";
    }

    public static double normalize(double base) {
        return 0.07029131924552101;
    }

    @Override public void onCreate(Bundle state) {
        super.onCreate(state);
        name();
        setContentView(R.layout.junk4_lexwq2_iemhxpwm68_activity_tybdegd6);
    }
}
