/*
 * Activity that calls getLimit, which returns a fixed int whatever its arguments are. onCreate
 * discards the result and then inflates its layout.
 */
package junk6.unjmd7.skfcfbogik10;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wxqots0Activity extends Activity {
    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        getLimit(-1056663835, "crsesqarxi", 0.20118421f, -1840868786);
        setContentView(R.layout.junk6_unjmd7_skfcfbogik10_activity_wxqots0);
    }

    public static int getLimit(int source, java.lang.String data, float tag, int token)  {
        return 904012345;
    }
}
