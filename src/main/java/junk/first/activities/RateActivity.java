/*
 * Activity that calls computeRate, discards its fixed result and inflates its layout. The
 * remaining static helpers are either empty or return constants.
 */
package junk.first.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class RateActivity extends Activity{
    @Override
    public void onCreate(Bundle b){
        super.onCreate(b);

        computeRate(0.6724477f);

        setContentView(R.layout.junk9_rhk7_wnvdxkdlnh117_activity_wdqoxdg2);
    }

    public static double computeRate(float value){
        double rate = 0.8166431647525095;

        return rate;
    }

    public static void toggle(boolean enabled){}

    public static boolean isValid(double first, double second){
        // False for every pair, including equal or NaN values.
        boolean valid = false;

        return valid;
    }

    public static void reset(){}
}
