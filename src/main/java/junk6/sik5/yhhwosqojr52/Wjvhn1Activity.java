/*
 * Activity that calls getOffset, drops its constant result and then inflates its layout. Every
 * static method returns one fixed value and ignores any arguments, so none depends on state or
 * call order.
 */
package junk6.sik5.yhhwosqojr52;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wjvhn1Activity extends Activity {
    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        getOffset();
        setContentView(R.layout.junk6_sik5_yhhwosqojr52_activity_wjvhn1);
    }

    public static float getScale(int index)  {
        return 0.23317987f;
    }

    public static long getOffset()  {
        return -5833586438790885476L;
    }

    public static java.lang.String getSummary(float enabled, float buffer, float duration)  {
        return "cgfsbnofm";
    }

    public static int getRetryCount()  {
        return 593657922;
    }
}
