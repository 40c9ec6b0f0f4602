/*
 * Android activity that calls an empty static method and then inflates its layout. The other
 * static methods ignore their arguments and each return one fixed value, so their results never
 * vary between calls.
 */
package junk6.sik5.yhhwosqojr52;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ehunkg0Activity extends Activity {
    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        // playIntro has an empty body, so these four arguments are discarded and the call has no
        // effect on the layout that follows.
        playIntro(0.5100066764968523, 0.9164978481160141, 0.8858033022167283, true);
        setContentView(R.layout.junk6_sik5_yhhwosqojr52_activity_ehunkg0);
    }

    public static double getRatio(java.lang.String token, long seed)  {
        return 0.4414465694146288d;
    }

    public static void playIntro(double resource, double rate, double token, boolean theme)  {
    }

    public static int computeScore(boolean value, float threshold, long seed)  {
        return 1923269664;
    }

    public static long getSeed()  {
        return -507834517728577460L;
    }

    public static int getLevelCode(long seed)  {
        return 1631281900;
    }
}
