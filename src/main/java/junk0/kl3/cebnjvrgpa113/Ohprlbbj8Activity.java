/*
 * Shows one layout after calling describeState, which returns a constant string for any
 * combination of its flags and stamp. onCreate ignores that string, so the call does not change
 * the screen.
 */
package junk0.kl3.cebnjvrgpa113;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ohprlbbj8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeState(true, 5834597105542549644L, true, false);
        setContentView(R.layout.junk0_kl3_cebnjvrgpa113_activity_ohprlbbj8);
    }

    public static String describeState(final boolean anotherFlagValue, final long tmpStamp, final boolean aFlag, final boolean xIndex) {
        return "qpcmgfqofa";
    }
}
