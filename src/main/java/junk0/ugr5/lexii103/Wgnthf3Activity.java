/*
 * Inflates a single layout in onCreate after calling resolveScale, which returns the same float
 * for any target and either value of upscale.
 */
package junk0.ugr5.lexii103;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wgnthf3Activity extends Activity {

    public static float resolveScale(final long target, final boolean upscale) {
        return 0.4198417F;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resolveScale(2933142391173128446L, true);
        setContentView(R.layout.junk0_ugr5_lexii103_activity_wgnthf3);
    }
}
