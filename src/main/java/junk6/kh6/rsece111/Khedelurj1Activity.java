/*
 * Activity that calls a static method returning a fixed int with literal arguments, keeps nothing
 * from it, and then sets its content view.
 */
package junk6.kh6.rsece111;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Khedelurj1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeCode(true, "cqeormrxpe", true);

        setContentView(R.layout.junk6_kh6_rsece111_activity_khedelurj1);

    }

    /**
     * No parameter is read, so a null tag returns the same int.
     */
    public static int computeCode(boolean code, String tag, boolean shift) {
        return 2014883833;
    }
}
