/*
 * Displays one layout, then calls window with fixed arguments after the content is set. window and
 * tagName each ignore their parameters and return a constant, so repeated calls with any input
 * give the same result.
 */
package junk8.jgsr3.ykndqtgn17;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ojguifamr1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_jgsr3_ykndqtgn17_activity_ojguifamr1);
        window(0.3430674965622892d, "uaspsmnf", true, 968395583294139158L);
    }

    public static String tagName(float value, boolean enabled) {
        return "kuyb";
    }

    public static long window(double value, String text, boolean enabled, long time) {
        return -4692239763926697825L;
    }
}
