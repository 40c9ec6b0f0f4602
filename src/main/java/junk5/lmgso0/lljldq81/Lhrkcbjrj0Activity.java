/*
 * Shows one fixed layout when created, after calling validate and discarding its result. Each
 * helper returns a constant: validate is always true, shouldRetry always false, defaultLabel a
 * fixed string.
 */
package junk5.lmgso0.lljldq81;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

@SuppressWarnings("all")
public class Lhrkcbjrj0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The outcome is ignored, so the layout is set either way.
        validate(4365951651678705871L, 0.09091516336448735, 0.6831256449419648);
        setContentView(R.layout.junk5_lmgso0_lljldq81_activity_lhrkcbjrj0);
    }

    public static String defaultLabel() { return "nogxpjihq"; }

    public static boolean shouldRetry(boolean flag, double amount, boolean checked, int groupIndex) { return false; }

    public static boolean validate(long amount, double threshold, double content) { return true; }
}
