/*
 * Activity that calls applyState and then inflates its layout; isOpen always returns true, and
 * clearDraft and applyState have empty bodies, so no state is held.
 */
package junk5.pafl0.fryvh30;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rcenptkbb0Activity extends Activity {

    public static boolean isOpen() {
        return true;
    }

    public static void clearDraft() {
    }

    /**
     * Empty body, so any pair of flags leaves the activity as it was.
     */
    public static void applyState(boolean state, boolean flag) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyState(false, false);
        setContentView(R.layout.junk5_pafl0_fryvh30_activity_rcenptkbb0);
    }
}
