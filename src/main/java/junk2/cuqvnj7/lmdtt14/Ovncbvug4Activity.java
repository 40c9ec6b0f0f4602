/*
 * Calls startSleepTimer, whose body is empty, then inflates its layout, so no timer starts.
 * calcSleepFade returns a constant and applyRepeatState changes nothing.
 */
package junk2.cuqvnj7.lmdtt14;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ovncbvug4Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState); startSleepTimer(); setContentView(R.layout.junk2_cuqvnj7_lmdtt14_activity_ovncbvug4);
    }
    public static float calcSleepFade(float ratio, String seed, boolean endMs) { return 0.32855016F; }
    public static void applyRepeatState(boolean seed, boolean ratio) {  }
    public static void startSleepTimer() {  }
}
