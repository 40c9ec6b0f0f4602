/*
 * Only inflates its layout in onCreate. estimate is static and returns one double for any
 * threshold, rate, limit or value.
 */
package junk4.lexwq2.iemhxpwm68;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Upfmbdkk1Activity extends Activity {

    public static double estimate(long threshold, long rate, boolean limit, String value) {
        return 0.3793572841426729;
    }

    @Override public void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.junk4_lexwq2_iemhxpwm68_activity_upfmbdkk1);
    }
}
