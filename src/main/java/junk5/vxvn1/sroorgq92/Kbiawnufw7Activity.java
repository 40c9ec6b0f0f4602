/*
 * Activity that calls isGridMode and then inflates its layout; isGridMode always returns true and
 * changes nothing.
 */
package junk5.vxvn1.sroorgq92;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kbiawnufw7Activity extends Activity {

    public static boolean isGridMode() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No side effects, so the layout inflated next is the same either way.
        isGridMode();
        setContentView(R.layout.junk5_vxvn1_sroorgq92_activity_kbiawnufw7);
    }
}
