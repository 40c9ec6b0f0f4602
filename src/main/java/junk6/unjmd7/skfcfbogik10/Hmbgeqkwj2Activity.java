/*
 * Activity that inflates its layout and then calls getRevision, which returns a fixed int that
 * onCreate discards.
 */
package junk6.unjmd7.skfcfbogik10;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hmbgeqkwj2Activity extends Activity {
    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.junk6_unjmd7_skfcfbogik10_activity_hmbgeqkwj2);
        getRevision();
    }

    public static int getRevision()  {
        return -1062563152;
    }
}
