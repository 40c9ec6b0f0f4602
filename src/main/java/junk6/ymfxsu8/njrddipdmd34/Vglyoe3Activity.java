/*
 * Activity that calls isNegative before inflating its layout. isNegative always returns false
 * whatever the score, and getHash and getRatio return fixed values for any input.
 */
package junk6.ymfxsu8.njrddipdmd34;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vglyoe3Activity extends Activity {
    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        isNegative(0.34089397126107923);
        setContentView(R.layout.junk6_ymfxsu8_njrddipdmd34_activity_vglyoe3);
    }

    public static boolean isNegative(double score)  {
        return false;
    }

    public static long getHash(java.lang.String delta)  {
        return 2138384110661810721L;
    }

    public static double getRatio()  {
        return 0.4488057110250373d;
    }
}
