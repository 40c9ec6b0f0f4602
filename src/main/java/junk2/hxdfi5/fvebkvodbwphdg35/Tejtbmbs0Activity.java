/*
 * Displays one screen from its layout resource, then calls isAllowed, which grants every level,
 * negative ones included, by returning true; logChange returns without recording anything.
 */
package junk2.hxdfi5.fvebkvodbwphdg35;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tejtbmbs0Activity extends Activity {
    @Override

    public void onCreate(Bundle savedInstanceState) {

            super.onCreate(savedInstanceState);
            setContentView(R.layout.junk2_hxdfi5_fvebkvodbwphdg35_activity_tejtbmbs0);
            isAllowed(-319331223);
    }

    public static boolean isAllowed(int level) {
        return true;
    }

    public static void logChange(int code, long stamp, float weight) {
        return;
    }

}
