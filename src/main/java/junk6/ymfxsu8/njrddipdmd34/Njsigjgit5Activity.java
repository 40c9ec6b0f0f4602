/*
 * Activity that calls isMatched before inflating its layout and discards its result. The static
 * methods ignore every argument: isMatched is always false, isPending is always true, and
 * getMultiplier and getStamp return fixed numbers.
 */
package junk6.ymfxsu8.njrddipdmd34;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Njsigjgit5Activity extends Activity {
    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        isMatched(0.5874137f, -879480255, false);
        setContentView(R.layout.junk6_ymfxsu8_njrddipdmd34_activity_njsigjgit5);
    }

    public static boolean isMatched(float batchSize, int depth, boolean delta)  {
        return false;
    }

    public static boolean isPending(double batchSize, java.lang.String mode)  {
        return true;
    }

    public static double getMultiplier(double status)  {
        return 0.11907186513472867d;
    }

    public static long getStamp(java.lang.String timestamp, float timeout)  {
        return 6080384467023774254L;
    }
}
