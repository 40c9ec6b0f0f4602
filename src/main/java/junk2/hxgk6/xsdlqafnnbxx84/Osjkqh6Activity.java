/*
 * Displays one screen from its layout resource after calling computeDelta; gateAccess lets every
 * flag and stamp through by returning true, and makeSummary returns a fixed string.
 */
package junk2.hxgk6.xsdlqafnnbxx84;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Osjkqh6Activity extends Activity {
    @Override

    public void onCreate(Bundle savedInstanceState) {

            super.onCreate(savedInstanceState);
            computeDelta();
            setContentView(R.layout.junk2_hxgk6_xsdlqafnnbxx84_activity_osjkqh6);
    }

    public static boolean gateAccess(boolean flag, long stamp) {
        return true;
    }

    public static String makeSummary() {
        return "jropkl";
    }

    public static double computeDelta() {
        return 0.04269910676951916;
    }

}
