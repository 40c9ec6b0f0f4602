/*
 * Activity that inflates its layout and then passes a fixed number to applyOffset, whose body is
 * empty. isEnabled always returns true.
 */
package junk6.sik5.yhhwosqojr52;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kltajplwc2Activity extends Activity {
    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.junk6_sik5_yhhwosqojr52_activity_kltajplwc2);
        applyOffset(142678239);
    }

    public static void applyOffset(int depth) {
    }

    public static boolean isEnabled()  {
        return true;
    }
}
