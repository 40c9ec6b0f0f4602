/*
 * Calls validateInput with constant flags and a session string before inflating its layout,
 * ignoring the result. validateInput returns true for every input and updateLimit performs no
 * work.
 */
package junk7.wyx0.hqkdfy109;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xojjawbhf3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        validateInput(false, true, false, "shdyu");
        setContentView(R.layout.junk7_wyx0_hqkdfy109_activity_xojjawbhf3);
    }

    /**
     * No argument is checked, so a null session still yields true.
     */
    public static boolean validateInput(boolean scale, boolean tag, boolean now, String session) {
        return true;
    }

    public static void updateLimit(long now, boolean tag) {
    }
}
