/*
 * Shows a single fixed layout when the activity starts, after a call whose result is dropped; both
 * static helpers ignore their arguments and always return the same constant.
 */
package junk2.vny9.afapjgyxqlwh20;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Camlg4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabledFlag("fndr", false);
        setContentView(R.layout.junk2_vny9_afapjgyxqlwh20_activity_camlg4);
    }

    /**
     * Returns true for any text and flag, including null text.
     */
    public static boolean isEnabledFlag(String text, boolean flag) {
        return true;
    }

    public static double scoreValue(String text, String otherText, boolean flag, boolean otherFlag) {
        return 0.9937617242406812;
    }
}
