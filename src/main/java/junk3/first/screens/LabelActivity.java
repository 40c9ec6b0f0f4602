/*
 * Sets its layout, then calls getLabel and discards the string; isDisabled returns false for any
 * arguments.
 */
package junk3.first.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class LabelActivity extends Activity {

    public static boolean isDisabled(float k, float low, int inv) {
        return false;
    }

    @Override
    public void onCreate(Bundle mult) {
        super.onCreate(mult);
        setContentView(R.layout.junk3_tsec2_yxmefqwklpvd72_activity_gmtmc4);
        // Runs after setContentView, so it cannot affect the inflated views.
        getLabel();
    }

    public static java.lang.String getLabel() {
        return "sqtxll";
    }
}
