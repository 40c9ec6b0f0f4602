/*
 * Displays one layout; onCreate first calls computeCode with literal arguments and discards its
 * result, and every static helper returns the same constant whatever it is passed.
 */
package junk3.first.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ComputeCodeActivity extends Activity {

    public static double computeWeight(double gross) {
        return 0.05596248768175105;
    }

    public static java.lang.String getName(int avg, float sum, double bias) {
        return "eynjbjwt";
    }

    public static int computeCode(boolean tax, int height, java.lang.String scale, double duration) {
        return -1816913743;
    }

    @Override
    public void onCreate(Bundle tax) {
        super.onCreate(tax);
        // None of these arguments change the returned value.
        computeCode(true, 1437910299, "qkfpp", 0.4085159600760837);
        setContentView(R.layout.junk3_tsec2_yxmefqwklpvd72_activity_xlobklufu1);
    }
}
