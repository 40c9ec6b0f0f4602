/*
 * Activity that calls getAlpha, drops its fixed float result and then inflates its layout. getRank
 * returns a fixed int, while refresh and applyThreshold have empty bodies and change nothing.
 */
package junk6.ymfxsu8.njrddipdmd34;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nibru4Activity extends Activity {
    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        getAlpha(1198027395, "vuui", 0.9076110186671071, -840759957);
        setContentView(R.layout.junk6_ymfxsu8_njrddipdmd34_activity_nibru4);
    }

    public static float getAlpha(int timestamp, java.lang.String score, double depth, int retry)  {
        return 0.7815463f;
    }

    public static int getRank(int ratio, float input, java.lang.String count)  {
        return -1664788687;
    }

    public static void refresh()  {
    }

    public static void applyThreshold(double ratio)  {
    }
}
