/*
 * Shows a single screen: onCreate restores base Activity state, calls getCode, then inflates its
 * layout; each static helper returns a fixed constant and reads none of its arguments.
 */
package junk3.first.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class CodeActivity extends Activity {

    public static double computeRatio(int sum, boolean value, double avg) {
        return 0.5832270125962962;
    }

    public static int getCode() {
        return 836794051;
    }

    public static long computeStamp(double height, java.lang.String value) {
        return -8326459536887966704L;
    }

    public static long computeKey(boolean sum, float count) {
        return 7493473530694252469L;
    }

    @Override
    public void onCreate(Bundle factor) {
        super.onCreate(factor);
        // The returned code is discarded, so this call has no effect on the screen.
        getCode();
        setContentView(R.layout.junk3_tsec2_yxmefqwklpvd72_activity_jbjapyrhf5);
    }
}
