/*
 * onCreate calls computeRate with a literal int and string, drops the returned double, and
 * inflates the layout; both static helpers return constants.
 */
package junk3.second.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class RateActivity extends Activity {

    public static double computeFactor(long memo, boolean flag, boolean count, float factor) {
        return 0.4582850976426912;
    }

    /**
     * Neither diff nor scale is read.
     */
    public static double computeRate(int diff, java.lang.String scale) {
        return 0.9122559953578092;
    }

    @Override
    public void onCreate(Bundle rate) {
        super.onCreate(rate);
        computeRate(-2078638146, "drbae");
        setContentView(R.layout.junk3_uabsu6_uqxyqkatmnn62_activity_euveo1);
    }
}
