/*
 * An activity that builds a tag string through a static helper, drops it, then inflates its
 * layout; the refresh helper is empty, and the other three return constants.
 */
package junk3.kyvlm1.abbeiibsqnm73;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Krjpvmegq5Activity extends Activity {
    public static void refresh(boolean immediate) {
    }
    
    public static double computeMix(float steps, long total) {
        return 0.49888689150810506;
    }
    
    /**
     * The key may be null, since it is never read.
     */
    public static long computeSeed(boolean reverse, String key) {
        return 150539835546453841L;
    }
    
    public static String buildTag(double amount) {
        return "jhdpojmka";
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTag(0.3320960636795377);
        setContentView(R.layout.junk3_kyvlm1_abbeiibsqnm73_activity_krjpvmegq5);
    }
}
