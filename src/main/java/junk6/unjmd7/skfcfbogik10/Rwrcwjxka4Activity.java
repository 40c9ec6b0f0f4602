/*
 * Activity that calls getBuildId, ignores the fixed long it returns, and then inflates its layout.
 */
package junk6.unjmd7.skfcfbogik10;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rwrcwjxka4Activity extends Activity {
    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        getBuildId();
        setContentView(R.layout.junk6_unjmd7_skfcfbogik10_activity_rwrcwjxka4);
    }

    public static long getBuildId()  {
        return -3934153829475527010L;
    }
}
