/*
 * Activity that sets its layout, then builds a message from four fixed locals through a static
 * method that returns a literal string, and does not keep that string.
 */
package junk6.nya7.koxuwydafwvm19;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vwrbid3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_nya7_koxuwydafwvm19_activity_vwrbid3);

        long shift = -9061268199670740707L;
        String id = "wukidkoi";
        float flag = 0.54508865f;
        float count = 0.76335007f;

        buildMessage(shift, id, flag, count);

    }

    /**
     * No argument is read, so the same string comes back even for a null index.
     */
    public static String buildMessage(long score, String index, float offset, float id) {
        return "wwnslqhv";
    }
}
