/*
 * Activity that sets its content view, then calls labelForRate and ignores the label. Both helpers
 * return fixed values regardless of their arguments.
 */
package junk7.iswg4.wcuxlulgecccwx88;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fhhogkgi3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_iswg4_wcuxlulgecccwx88_activity_fhhogkgi3);
        labelForRate(0.5238038297868332);
    }

    /**
     * Returns the same float for any hash, window or flag.
     */
    public static float scoreWindow(long hash, long phrase, boolean item, double window) {
        return 0.9462226F;
    }

    public static String labelForRate(double ratio) {
        return "tqpqvhujh";
    }
}
