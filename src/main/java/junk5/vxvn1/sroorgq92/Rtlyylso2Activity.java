/*
 * Activity that calls clearBadges and then inflates its layout; the helpers return constants and
 * clearBadges is empty, so no badge state is tracked.
 */
package junk5.vxvn1.sroorgq92;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rtlyylso2Activity extends Activity {

    public static java.lang.String labelFor(java.lang.String text) {
        return "qvohamg";
    }

    /**
     * Returns -187029051 whatever value and total are.
     */
    public static int priorityOf(double value, long total) {
        return -187029051;
    }

    /**
     * Returns 1179512861 each time, both before and after clearBadges.
     */
    public static int badgeCount() {
        return 1179512861;
    }

    public static void clearBadges() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clearBadges();
        setContentView(R.layout.junk5_vxvn1_sroorgq92_activity_rtlyylso2);
    }
}
