/*
 * Activity that runs a static readiness check with literal numbers and then sets its layout
 * regardless, since onCreate never branches on the result.
 */
package junk6.kh6.rsece111;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wrogwxnvi3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isReady(0.55086666f, 0.8234178455854836, 0.668312070267386);

        setContentView(R.layout.junk6_kh6_rsece111_activity_wrogwxnvi3);

    }

    /**
     * Reports true for every input, NaN included.
     */
    public static boolean isReady(float margin, double base, double offset) {
        return true;
    }
}
