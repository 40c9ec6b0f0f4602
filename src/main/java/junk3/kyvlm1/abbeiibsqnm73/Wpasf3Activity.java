/*
 * An activity that queries a static pending flag, discards the result, then inflates its layout;
 * its three static helpers return fixed values.
 */
package junk3.kyvlm1.abbeiibsqnm73;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wpasf3Activity extends Activity {
    /**
     * Returns false on every call.
     */
    public static boolean isPending() {
        return false;
    }
    
    public static int getBadgeCount() {
        return 1342670746;
    }
    
    public static String buildFooter(double scale, float factor, long seed) {
        return "lysjug";
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isPending();
        setContentView(R.layout.junk3_kyvlm1_abbeiibsqnm73_activity_wpasf3);
    }
}
