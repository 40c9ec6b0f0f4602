/*
 * Shows a single screen from its layout. onCreate calls checkFlag, which answers false for any
 * arguments, and does not keep that answer before inflating the layout.
 */
package junk0.rnsck6.jivfgu102;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dtpccho2Activity extends Activity {

    public static boolean checkFlag(final boolean flag, final float seed, final String tag) {
        return false;
    }


    /**
     * Empty body; key and tune are not read.
     */
    public static void recordStep(final String key, final int tune) {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkFlag(true, 0.45354092F, "bgylmxhstg");
        setContentView(R.layout.junk0_rnsck6_jivfgu102_activity_dtpccho2);
    }
}
