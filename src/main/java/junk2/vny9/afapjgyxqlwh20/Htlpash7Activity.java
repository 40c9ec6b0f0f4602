/*
 * Calls a static label helper before inflating a fixed layout and drops its result; the helper
 * ignores all four arguments and always returns the same string.
 */
package junk2.vny9.afapjgyxqlwh20;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Htlpash7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(true, 7981253226086687654L, -4417208338500064848L, 0.7617649878945699);
        setContentView(R.layout.junk2_vny9_afapjgyxqlwh20_activity_htlpash7);
    }

    public static String buildLabel(boolean flag, long first, long second, double amount) {
        return "jdufdqkq";
    }
}
