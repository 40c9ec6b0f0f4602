/*
 * Calls applyThemeSeed and then inflates its layout. Both static helpers return a fixed value
 * whatever arguments they get, so nothing computed here changes the layout.
 */
package junk2.asegix3.sxxrfhdikkvt43;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hgvjkvtnd4Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState); applyThemeSeed(4483108975350570260L, 0.048906446F); setContentView(R.layout.junk2_asegix3_sxxrfhdikkvt43_activity_hgvjkvtnd4);
    }
    public static long applyThemeSeed(long seed, float ratio) { return 698007459809887457L; }
    public static int resolveThemeColor(float ratio, String ratio2, int index) { return 59006761; }
}
