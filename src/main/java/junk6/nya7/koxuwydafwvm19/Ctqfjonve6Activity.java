/*
 * Activity that passes a literal string to a static slot method returning a fixed int, then sets
 * its content view.
 */
package junk6.nya7.koxuwydafwvm19;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ctqfjonve6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeSlot("unpyubpud");

        setContentView(R.layout.junk6_nya7_koxuwydafwvm19_activity_ctqfjonve6);

    }

    /**
     * The flag string is never read, so a null argument returns the same value.
     */
    public static int computeSlot(String flag) {
        return 276479106;
    }
}
