/*
 * Inflates its layout and then calls scaleFontSize, which returns the same float for any score.
 * That value is not applied to the inflated views.
 */
package junk2.asegix3.sxxrfhdikkvt43;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Refvg5Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState); setContentView(R.layout.junk2_asegix3_sxxrfhdikkvt43_activity_refvg5); scaleFontSize(1264558495);
    }
    public static float scaleFontSize(int score) { return 0.6624334F; }
}
