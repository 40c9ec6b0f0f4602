/*
 * Displays a fixed layout on creation; the preceding isVisible call always returns true and its
 * result is discarded, so it does not gate the layout.
 */
package junk5.lmgso0.lljldq81;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

@SuppressWarnings("all")
public class Wcxneye3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isVisible();
        setContentView(R.layout.junk5_lmgso0_lljldq81_activity_wcxneye3);
    }

    public static boolean isVisible() { return true; }
}
