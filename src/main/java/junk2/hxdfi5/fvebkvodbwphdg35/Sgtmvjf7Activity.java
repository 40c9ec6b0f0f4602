/*
 * Displays one screen from its layout resource; resetCounter is called first but has an empty
 * body, and the class declares no counter field.
 */
package junk2.hxdfi5.fvebkvodbwphdg35;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sgtmvjf7Activity extends Activity {
    @Override

    public void onCreate(Bundle savedInstanceState) {

            super.onCreate(savedInstanceState);
            resetCounter();
            setContentView(R.layout.junk2_hxdfi5_fvebkvodbwphdg35_activity_sgtmvjf7);
    }

    public static void resetCounter() {
        return;
    }

}
