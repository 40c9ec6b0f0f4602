/*
 * Activity that reads a constant margin through a static method before setting its layout, without
 * storing the value.
 */
package junk6.rdc1.akjvkcqv27;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mbeqws3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readMargin();

        setContentView(R.layout.junk6_rdc1_akjvkcqv27_activity_mbeqws3);

    }

    /**
     * Returns one fixed float and reads no state.
     */
    public static float readMargin() {
        return 0.15607315f;
    }
}
