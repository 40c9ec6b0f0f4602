/*
 * Activity that calls pickTimeout, discards its long, then inflates its layout.
 */
package junk7.iswg4.wcuxlulgecccwx88;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tmpeavh0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickTimeout(false);
        setContentView(R.layout.junk7_iswg4_wcuxlulgecccwx88_activity_tmpeavh0);
    }

    /**
     * Returns the same value for both true and false.
     */
    public static long pickTimeout(boolean span) {
        return 7471672058767746655L;
    }
}
