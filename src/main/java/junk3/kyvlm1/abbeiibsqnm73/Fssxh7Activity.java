/*
 * An activity that queries a static flag, ignores the false it always returns, then inflates its
 * layout; the other helper returns a fixed long.
 */
package junk3.kyvlm1.abbeiibsqnm73;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fssxh7Activity extends Activity {
    public static boolean isActive() {
        return false;
    }
    
    public static long computeDeadline(double quantity, int position, double duration, float count) {
        return -6551190941407294610L;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActive();
        setContentView(R.layout.junk3_kyvlm1_abbeiibsqnm73_activity_fssxh7);
    }
}
