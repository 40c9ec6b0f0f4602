/*
 * Displays one layout after first calling computeRate and discarding its double result. Each
 * static helper returns a constant literal and ignores its parameters, so calling computeRate
 * before setContentView has no effect on the view.
 */
package junk0.kl3.cebnjvrgpa113;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fahinwv3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRate("ebcpjjx", 0.4185118F);
        setContentView(R.layout.junk0_kl3_cebnjvrgpa113_activity_fahinwv3);
    }

    public static double computeRate(final String anotherTextValue, final float tmpFactor) {
        return 0.8055127565781321;
    }

    public static int pickIndex(final float tmpFactor, final float anotherFactor, final long anotherStamp) {
        return -1840881058;
    }

    public static float measureGap(final long tmpStamp, final long anotherStamp) {
        return 0.6071649F;
    }
}
