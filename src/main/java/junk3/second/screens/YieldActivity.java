/*
 * Inflates the layout and only then calls computeYield, discarding the constant double it returns
 * for any arguments.
 */
package junk3.second.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class YieldActivity extends Activity {

    public static double computeYield(int info, boolean memo, long limit, float value) {
        return 0.06146723883239402;
    }

    @Override
    public void onCreate(Bundle height) {
        super.onCreate(height);
        setContentView(R.layout.junk3_uabsu6_uqxyqkatmnn62_activity_fnpwto5);
        // Its order relative to setContentView does not matter here.
        computeYield(-1894335034, false, 1406536490376665511L, 0.34187186F);
    }
}
