/*
 * Displays a single layout after onCreate calls caption with constant arguments. All five static
 * helpers ignore their parameters: dispatch does nothing, weigh returns one float, and summary,
 * caption and title each return their own string literal, so results never vary with input.
 */
package junk4.lexwq2.iemhxpwm68;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Alsefhp4Activity extends Activity {

    public static void dispatch(double name, boolean index, long step, String level) {
    }

    public static float weigh(int threshold, boolean session, boolean ratio, String delta) {
        return 0.978196F;
    }

    public static String summary(long mode, float key, double limit) {
        return "cdwivirujy";
    }

    public static String caption(double offset, long value, float rate) {
        return "jfxrlsdpn";
    }

    public static String title(double index) {
        return "nxeuntwpnh";
    }

    @Override public void onCreate(Bundle state) {
        super.onCreate(state);
        caption(0.883202482523803 , 2156917101762620772L , 0.12209481F);
        setContentView(R.layout.junk4_lexwq2_iemhxpwm68_activity_alsefhp4);
    }
}
