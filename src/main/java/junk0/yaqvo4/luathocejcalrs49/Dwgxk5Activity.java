/*
 * An Android screen that, on creation, calls a static helper and then inflates its layout; each
 * helper returns a constant.
 */
package junk0.yaqvo4.luathocejcalrs49;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dwgxk5Activity extends Activity {
    public static String groupTag() {
        return "ihlc";
    }

    public static int codeFor(String tag) {
        return -80511457;
    }

    /**
     * The argument is ignored, so ratioOf(0.84219503f) in onCreate yields 0.70700926f just as any
     * other input would.
     */
    public static float ratioOf(float ratio) {
        return 0.70700926f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ratioOf(0.84219503f);
        setContentView(R.layout.junk0_yaqvo4_luathocejcalrs49_activity_dwgxk5);
    }
}
