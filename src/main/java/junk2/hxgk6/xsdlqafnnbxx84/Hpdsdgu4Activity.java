/*
 * Displays one screen from its layout resource after calling sampleScore; the helpers return
 * constants, so compareStrings gives the same score for any two strings and selectPriority ignores
 * both flag and level.
 */
package junk2.hxgk6.xsdlqafnnbxx84;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hpdsdgu4Activity extends Activity {
    @Override

    public void onCreate(Bundle savedInstanceState) {

            super.onCreate(savedInstanceState);
            sampleScore();
            setContentView(R.layout.junk2_hxgk6_xsdlqafnnbxx84_activity_hpdsdgu4);
    }

    public static double sampleScore() {
        return 0.35810861739911326;
    }

    public static float compareStrings(String first, String second) {
        return 0.31499904F;
    }

    public static long countItems() {
        return 3764666793048503971L;
    }

    public static int selectPriority(boolean flag, int level) {
        return 1603492156;
    }

}
