/*
 * Activity whose onCreate hands a fixed negative int to a static setter with an empty body before
 * setting its layout. The remaining static methods return fixed values without reading their
 * parameters.
 */
package junk6.kh6.rsece111;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hckmy0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setRetryCount(-1808717086);

        setContentView(R.layout.junk6_kh6_rsece111_activity_hckmy0);

    }

    public static void setRetryCount(int rate) {
    }

    public static long calcDelayMillis(double factor, float scale, double base, float weight) {
        return 4072844447408216619L;
    }

    /**
     * Reports true for every input, null strings included, since neither string is dereferenced.
     */
    public static boolean isValid(String code, String title, double scale) {
        return true;
    }
}
