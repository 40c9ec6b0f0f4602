/*
 * Displays one screen from its layout resource after calling labelMode, which returns the same
 * string for either flag value.
 */
package junk2.hxgk6.xsdlqafnnbxx84;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bphyytvn8Activity extends Activity {
    @Override

    public void onCreate(Bundle savedInstanceState) {

            super.onCreate(savedInstanceState);
            labelMode(false);
            setContentView(R.layout.junk2_hxgk6_xsdlqafnnbxx84_activity_bphyytvn8);
    }

    public static String labelMode(boolean flag) {
        return "aqpo";
    }

}
