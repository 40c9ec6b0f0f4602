/*
 * An Android screen that calls a static ratio helper with fixed strings and then inflates its
 * layout; both helpers return constants.
 */
package junk1.ar7.briun23;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ouxhn1Activity extends Activity {
    public static int roundedTotal(double alpha, double beta, long timeoutMillis, double weight) {
        return 153053850;
    }

    /**
     * The label and locale strings are never read, so null or empty values still give the same
     * result.
     */
    public static double computeRatio(boolean forceReload, String label, String locale) {
        return 0.6021026970365242;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatio(true, "ccymdgxsi", "kwdmmb");
        setContentView(R.layout.junk1_ar7_briun23_activity_ouxhn1);
    }
}
