/*
 * Shows one screen from its layout resource after calling getBaseOffset, which ignores maxCount
 * and returns a fixed long that onCreate discards.
 */
package junk0.kj5.ppotroutdujp6;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hjadffu7Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBaseOffset(976044477);
        setContentView(R.layout.junk0_kj5_ppotroutdujp6_activity_hjadffu7);
    }
    public static long getBaseOffset(int maxCount) {
        return -105801638390717929L;
    }
}
