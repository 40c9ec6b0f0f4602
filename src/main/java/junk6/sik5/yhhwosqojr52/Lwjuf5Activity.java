/*
 * Activity that reads a constant through getTimeout, drops the result and then inflates its
 * layout. The static methods ignore their arguments and return fixed values, except
 * configureRoute, which does nothing.
 */
package junk6.sik5.yhhwosqojr52;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lwjuf5Activity extends Activity {
    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        getTimeout();
        setContentView(R.layout.junk6_sik5_yhhwosqojr52_activity_lwjuf5);
    }

    public static void configureRoute(java.lang.String source, long size, boolean level, int mode)  {
    }

    public static int getPriority(double rate, long size, boolean source)  {
        return -2035658575;
    }

    public static java.lang.String getLabel()  {
        return "xaff";
    }

    public static int getTimeout()  {
        return -1040619460;
    }
}
