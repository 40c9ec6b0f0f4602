/*
 * An Android screen that inflates its layout and then calls a start-time helper, discarding the
 * long it returns. Each helper returns a constant or, for markDone, does nothing.
 */
package junk1.ar7.briun23;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kagccvy3Activity extends Activity {
    public static float fractionOf(long offset, int size, long timestamp, float minRatio) {
        return 0.8873421f;
    }

    /**
     * Returns the same long however large timeoutMillis is.
     */
    public static long startTime(long timeoutMillis, float minRatio, int minLength) {
        return -7160736843204661845L;
    }

    public static int lengthOf(String tag) {
        return 1247189203;
    }

    public static void markDone(boolean useFallback) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_ar7_briun23_activity_kagccvy3);
        startTime(2754967066260494188L, 0.06767762f, 2078480249);
    }
}
