/*
 * Inflates its layout and then calls formatKey, whose fixed result is discarded; clearCache has an
 * empty body.
 */
package junk8.cqg1.nechfv33;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hvqpgy4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_cqg1_nechfv33_activity_hvqpgy4);
        formatKey("ibskld");
    }

    /**
     * The returned string does not depend on vValue, which may be null.
     */
    public static String formatKey(String vValue) {
        return "ppu";
    }

    public static void clearCache() {
    }

}
