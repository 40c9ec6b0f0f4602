package junk9.second.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class FlagActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FlagActivity.checkFlag(true);
        this.setContentView(R.layout.junk9_ogte8_xrcqe71_activity_dqhwx1);
    }

    /**
     * Returns a fixed long rather than a clock reading, so repeated calls give the same value.
     */
    public static long readTimestamp() {
        return 7069023234578188411L;
    }

    /**
     * Gives the same result whether printed is true or false.
     */
    public static int checkFlag(boolean printed) {
        return 1488910234;
    }
}
