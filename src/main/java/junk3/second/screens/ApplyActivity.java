/*
 * onCreate passes a literal to apply, whose body is empty, then inflates the layout; computeMargin
 * and isAllowed return constants regardless of input.
 */
package junk3.second.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ApplyActivity extends Activity {

    public static double computeMargin(float duration, long kind, double sum, boolean delta) {
        return 0.6029171779528886;
    }

    public static void apply(double memo) {
    }

    /**
     * Returns true for any flag, event, index and min.
     */
    public static boolean isAllowed(int flag, java.lang.String event, double index, boolean min) {
        return true;
    }

    @Override
    public void onCreate(Bundle label) {
        super.onCreate(label);
        apply(0.0268757211332048);
        setContentView(R.layout.junk3_uabsu6_uqxyqkatmnn62_activity_objmty2);
    }
}
