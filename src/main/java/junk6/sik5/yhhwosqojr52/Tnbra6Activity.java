/*
 * Activity that inflates its layout and then calls getTag, discarding the fixed string it returns.
 * getTag ignores all four of its arguments.
 */
package junk6.sik5.yhhwosqojr52;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tnbra6Activity extends Activity {
    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.junk6_sik5_yhhwosqojr52_activity_tnbra6);
        getTag(-3667956116334779171L, true, true, -763877728);
    }

    public static java.lang.String getTag(long enabled, boolean depth, boolean timeout, int amount)  {
        return "dnvikhwg";
    }
}
