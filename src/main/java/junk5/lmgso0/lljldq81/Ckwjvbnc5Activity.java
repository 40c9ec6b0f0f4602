/*
 * Displays a fixed layout on creation after calling prepare, whose body is empty; labelFor returns
 * a constant string for any input.
 */
package junk5.lmgso0.lljldq81;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

@SuppressWarnings("all")
public class Ckwjvbnc5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepare();
        setContentView(R.layout.junk5_lmgso0_lljldq81_activity_ckwjvbnc5);
    }

    public static String labelFor(boolean checked, String suffix, double offset) { return "mxenl"; }

    /**
     * No state is set up here, so nothing depends on this running before setContentView.
     */
    public static void prepare() { }
}
