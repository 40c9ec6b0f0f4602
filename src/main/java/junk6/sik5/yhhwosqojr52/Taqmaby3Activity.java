/*
 * Activity whose onCreate calls getTitle before inflating its layout. Every static method here
 * ignores its inputs and returns a fixed string, a fixed number or false, except showNotice, which
 * does nothing.
 */
package junk6.sik5.yhhwosqojr52;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Taqmaby3Activity extends Activity {
    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        // This resolves to the static three-argument getTitle, not Activity's own no-argument
        // getTitle(), and its fixed string result is discarded.
        getTitle(true, 0.018855095f, 0.90348387f);
        setContentView(R.layout.junk6_sik5_yhhwosqojr52_activity_taqmaby3);
    }

    public static boolean isVisible(boolean factor)  {
        return false;
    }

    public static java.lang.String getTitle(boolean input, float offset, float count)  {
        return "rminwcwh";
    }

    public static int getWeight(long ratio, double duration, java.lang.String input, float source)  {
        return -1883109950;
    }

    public static java.lang.String getHeading(double offset, java.lang.String rate)  {
        return "drlqsk";
    }

    public static void showNotice(long ratio, double timestamp, java.lang.String offset)  {
    }
}
