/*
 * Inflates one layout in onCreate after calling baseRate, whose constant result is not stored.
 * Each helper returns a literal and ignores its arguments, so isReady is true even for a zero or
 * negative limit.
 */
package junk0.ugr5.lexii103;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Njxxbtjol1Activity extends Activity {

    public static boolean isReady(final int limit, final double ratio) {
        return true;
    }

    public static float selectWeight(final boolean high, final boolean low) {
        return 0.35646033F;
    }

    public static double baseRate() {
        return 0.30403771959643033;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseRate();
        setContentView(R.layout.junk0_ugr5_lexii103_activity_njxxbtjol1);
    }
}
