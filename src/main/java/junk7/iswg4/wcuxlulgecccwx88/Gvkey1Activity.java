/*
 * Activity that calls readWeight before inflating its layout and drops the result. The helpers
 * return constants or, for logEvent, do nothing.
 */
package junk7.iswg4.wcuxlulgecccwx88;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gvkey1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readWeight(-980505804);
        setContentView(R.layout.junk7_iswg4_wcuxlulgecccwx88_activity_gvkey1);
    }

    public static float sampleWeight(int rate, long label, long tag, int code) {
        return 0.33031118F;
    }

    /**
     * Empty body, so nothing is recorded and a null seed causes no error.
     */
    public static void logEvent(String seed, int score) {
    }

    public static float readWeight(int score) {
        return 0.7109217F;
    }
}
