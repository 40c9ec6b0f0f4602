/*
 * Displays one screen from its layout resource, then calls loadOffset, which only returns a
 * constant; checkLabel accepts every label, null included, by returning true.
 */
package junk2.hxdfi5.fvebkvodbwphdg35;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gywqnc5Activity extends Activity {
    @Override

    public void onCreate(Bundle savedInstanceState) {

            super.onCreate(savedInstanceState);
            setContentView(R.layout.junk2_hxdfi5_fvebkvodbwphdg35_activity_gywqnc5);
            loadOffset();
    }

    public static float loadOffset() {
        return 0.45597374F;
    }

    public static boolean checkLabel(String label) {
        return true;
    }

}
