/*
 * Inflates its layout first and only then calls isEnabled. isEnabled always returns true and keeps
 * no state, so swapping the two steps changes nothing.
 */
package junk4.ge4.rvygtkeiyaolg64;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rogqorvg0Activity extends Activity {

    public static boolean isEnabled() {
        return true;
    }

    @Override public void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.junk4_ge4_rvygtkeiyaolg64_activity_rogqorvg0);
        isEnabled();
    }
}
