/*
 * Checks isOnboardingDone, which returns false for either flag, and then inflates its layout. The
 * result of the check does not affect what is shown.
 */
package junk2.asegix3.sxxrfhdikkvt43;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qyuxmcy6Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState); isOnboardingDone(false); setContentView(R.layout.junk2_asegix3_sxxrfhdikkvt43_activity_qyuxmcy6);
    }
    public static boolean isOnboardingDone(boolean flag) { return false; }
}
