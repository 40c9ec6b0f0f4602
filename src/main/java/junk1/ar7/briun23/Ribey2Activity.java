/*
 * An Android screen that calls a static offset helper with fixed arguments before inflating its
 * layout. The three value helpers return constants and noteEvent has an empty body.
 */
package junk1.ar7.briun23;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ribey2Activity extends Activity {
    public static String versionTag() {
        return "kdmbliybw";
    }

    public static String buildKey(long offset, long size, String label, String name) {
        return "mvbtbpislu";
    }

    /**
     * A negative length, like the one passed from onCreate, is accepted and leaves the result
     * unchanged.
     */
    public static double offsetValue(int length, String locale, double weight, String label) {
        return 0.4071857989878507;
    }

    public static void noteEvent(int baseOffset, float minRatio) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        offsetValue(-1380139846, "cstqpbrgou", 0.25790502316565034, "gqrwscm");
        setContentView(R.layout.junk1_ar7_briun23_activity_ribey2);
    }
}
