/*
 * onCreate only restores base state and inflates its layout; isEligible returns false for any
 * arguments, applyDelta has an empty body, and onCreate calls neither.
 */
package junk3.third.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class EligibilityActivity extends Activity {

    public static boolean isEligible(double share, float factor, boolean gross, int memo) {
        return false;
    }

    public static void applyDelta(long code, double weight, boolean factor) {
    }

    @Override
    public void onCreate(Bundle bias) {
        super.onCreate(bias);
        setContentView(R.layout.junk3_wuxbnk0_ceqtlu22_activity_ipjnoiyn2);
    }
}
