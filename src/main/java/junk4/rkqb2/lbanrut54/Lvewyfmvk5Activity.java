/*
 * Inflates one layout after calling delay, which just returns a fixed double without waiting.
 * setup and reset have empty bodies, so no state is set or cleared.
 */
package junk4.rkqb2.lbanrut54;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lvewyfmvk5Activity extends Activity {

    public static void setup() {
    }

    public static double delay() {
        return 0.3394007419486942;
    }

    public static void reset(double delta, String token) {
    }

    @Override public void onCreate(Bundle state) {
        super.onCreate(state);
        delay();
        setContentView(R.layout.junk4_rkqb2_lbanrut54_activity_lvewyfmvk5);
    }
}
