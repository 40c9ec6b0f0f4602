/*
 * Activity that calls isActive before inflating its layout. The static methods ignore their
 * arguments and return fixed values, so isActive always reports false and the others never change
 * between calls.
 */
package junk6.sik5.yhhwosqojr52;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xjhkwbabl4Activity extends Activity {
    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        // The false result is discarded, so it has no bearing on whether the layout is set.
        isActive(927882541);
        setContentView(R.layout.junk6_sik5_yhhwosqojr52_activity_xjhkwbabl4);
    }

    public static long getOffsetMillis(int seed, double limit, long size, int index)  {
        return 5348479712534807322L;
    }

    public static boolean isActive(int duration)  {
        return false;
    }

    public static int getBatchSize(float timeout, double count, float priority, double token)  {
        return 1911994703;
    }

    public static java.lang.String getCode(java.lang.String timeout, double score, float buffer)  {
        return "dmj";
    }
}
