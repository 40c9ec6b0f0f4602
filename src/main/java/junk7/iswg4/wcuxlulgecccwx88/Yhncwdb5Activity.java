/*
 * Activity that inflates its layout and then calls notifyRange, which has an empty body and so has
 * no effect.
 */
package junk7.iswg4.wcuxlulgecccwx88;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yhncwdb5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_iswg4_wcuxlulgecccwx88_activity_yhncwdb5);
        notifyRange(0.9381121459172685, 0.018350449174594274, "mhyhu");
    }

    /**
     * Ignores all three arguments, so a null base is accepted.
     */
    public static void notifyRange(double score, double threshold, String base) {
    }
}
