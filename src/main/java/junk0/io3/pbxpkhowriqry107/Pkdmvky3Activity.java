/*
 * Shows one screen from its layout resource after calling describeMode, which returns the same
 * string for any arguments; the result is discarded before setContentView.
 */
package junk0.io3.pbxpkhowriqry107;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pkdmvky3Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeMode(1299796596, true, false);
        setContentView(R.layout.junk0_io3_pbxpkhowriqry107_activity_pkdmvky3);
    }
    public static String describeMode(int rank, boolean baseCount, boolean baseValue) {
        return "drr";
    }
}
