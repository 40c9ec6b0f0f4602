/*
 * Activity that calls isSupported, which ignores its four arguments and always returns false.
 * onCreate discards that result and then inflates its layout.
 */
package junk6.unjmd7.skfcfbogik10;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ukiqw3Activity extends Activity {
    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        isSupported(-1189345893, 0.7595417150456116, 0.5979081f, 0.99197245f);
        setContentView(R.layout.junk6_unjmd7_skfcfbogik10_activity_ukiqw3);
    }

    public static boolean isSupported(int duration, double ratio, float buffer, float timeout)  {
        return false;
    }
}
