/*
 * Calls the empty reset method in onCreate before inflating the layout, so the screen opens with
 * no state changed by reset.
 */
package junk3.first.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ResetActivity extends Activity {

    public static void reset() {
    }

    @Override
    public void onCreate(Bundle slice) {
        super.onCreate(slice);
        reset();
        setContentView(R.layout.junk3_tsec2_yxmefqwklpvd72_activity_jtskpemkv3);
    }
}
