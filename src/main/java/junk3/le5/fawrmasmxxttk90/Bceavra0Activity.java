/*
 * Shows one fixed layout when the activity starts. The static helpers hold no state, and each
 * either returns a fixed value or does nothing, whatever arguments it gets.
 */
package junk3.le5.fawrmasmxxttk90;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bceavra0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // calcRatio reads none of its arguments and changes nothing, so running it before
        // setContentView leaves the screen as it would be without it.
        calcRatio(0.17127943f, "nwktdkyrde", false);
        setContentView(R.layout.junk3_le5_fawrmasmxxttk90_activity_bceavra0);
    }

    public static double calcRatio(float value, String label, boolean flag) {
        return 0.5676939568271997d;
    }

    public static void applyOffset(double amount, int offset) {
    }

    public static float defaultScale() {
        return 0.26227295f;
    }
}
