/*
 * Displays a fixed layout on creation after a hasPending call whose result is discarded;
 * hasPending always returns true and tagName a constant string, both ignoring their arguments.
 */
package junk5.lmgso0.lljldq81;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

@SuppressWarnings("all")
public class Mgyicm2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hasPending(5192943797256910349L);
        setContentView(R.layout.junk5_lmgso0_lljldq81_activity_mgyicm2);
    }

    public static boolean hasPending(long amount) { return true; }

    public static String tagName(float base) { return "nsiyqh"; }
}
