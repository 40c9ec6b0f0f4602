/*
 * Activity that calls getExpiry, discards its value and inflates its layout. All the static
 * methods ignore their arguments and each returns one fixed value, with isEnabled always false, so
 * callers cannot influence any result.
 */
package junk6.ymfxsu8.njrddipdmd34;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Daaveerua0Activity extends Activity {
    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        // getExpiry returns the same long for any threshold, including NaN.
        getExpiry(0.9096763501158702);
        setContentView(R.layout.junk6_ymfxsu8_njrddipdmd34_activity_daaveerua0);
    }

    public static long getExpiry(double threshold)  {
        return -4639181033575727521L;
    }

    public static long getStartTime(long retry, boolean enabled, float depth, java.lang.String factor)  {
        return 1611269131993095623L;
    }

    public static int getChannel(int length, long priority, java.lang.String strength)  {
        return 1729225028;
    }

    public static float getFactor(boolean depth, float buffer, double priority, long score)  {
        return 0.42123234f;
    }

    public static boolean isEnabled(boolean timeout, long level)  {
        return false;
    }
}
