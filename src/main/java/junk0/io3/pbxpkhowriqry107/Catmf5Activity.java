/*
 * Shows one screen from its layout resource after calling validateCode, which returns true for any
 * input.
 */
package junk0.io3.pbxpkhowriqry107;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Catmf5Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The boolean is not checked, so the layout loads whatever the arguments are.
        validateCode(-1140106277, "rpl", 6669115521178293608L, 3654762580297550150L);
        setContentView(R.layout.junk0_io3_pbxpkhowriqry107_activity_catmf5);
    }
    public static boolean validateCode(int padding, String baseText, long timestamp, long deltaAllow) {
        return true;
    }
}
