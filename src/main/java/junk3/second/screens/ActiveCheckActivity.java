/*
 * Calls isActive in onCreate, ignores its answer, and inflates the layout; getHost returns a fixed
 * string and logEvent has an empty body.
 */
package junk3.second.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ActiveCheckActivity extends Activity {

    public static java.lang.String getHost() {
        return "xmmfcrl";
    }

    public static void logEvent(boolean delta, double height, long duration) {
    }

    /**
     * False for every limit value.
     */
    public static boolean isActive(int limit) {
        return false;
    }

    @Override
    public void onCreate(Bundle bias) {
        super.onCreate(bias);
        isActive(722471709);
        setContentView(R.layout.junk3_uabsu6_uqxyqkatmnn62_activity_rwthvxcl0);
    }
}
