/*
 * Activity that calls isSupportOpen and then inflates its layout; the static helpers return
 * constants and keep no state.
 */
package junk5.vxvn1.sroorgq92;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sybiwox4Activity extends Activity {

    /**
     * Returns 0.3846872F; the two averages are not blended.
     */
    public static float ratingBlend(float average, java.lang.String text, float secondAverage) {
        return 0.3846872F;
    }

    /**
     * Returns false for any text, flag or total.
     */
    public static boolean checkFlag(java.lang.String text, boolean flag, long total) {
        return false;
    }

    /**
     * Returns true on every call.
     */
    public static boolean isSupportOpen() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isSupportOpen();
        setContentView(R.layout.junk5_vxvn1_sroorgq92_activity_sybiwox4);
    }
}
