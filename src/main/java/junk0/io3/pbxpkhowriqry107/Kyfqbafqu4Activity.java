/*
 * Shows one screen from its layout resource after calling setMuted, whose body is empty;
 * calcVolume returns a fixed double.
 */
package junk0.io3.pbxpkhowriqry107;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kyfqbafqu4Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setMuted stores nothing, so passing true here has no effect.
        setMuted(true);
        setContentView(R.layout.junk0_io3_pbxpkhowriqry107_activity_kyfqbafqu4);
    }
    public static void setMuted(boolean batchId) {
    }
    public static double calcVolume(long thresholdMs, int itemId, double threshold) {
        return 0.656639491696822;
    }
}
