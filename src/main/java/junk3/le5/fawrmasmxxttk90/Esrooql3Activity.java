/*
 * Shows its own layout in onCreate. Its two static helpers ignore their inputs: readWeight always
 * returns one float, and computeCode always returns one int.
 */
package junk3.le5.fawrmasmxxttk90;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Esrooql3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_le5_fawrmasmxxttk90_activity_esrooql3);
    }

    public static float readWeight(String key) {
        return 0.44180983f;
    }

    public static int computeCode(float first, float second) {
        return 388247345;
    }
}
