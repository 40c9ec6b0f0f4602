/*
 * An Android screen whose creation calls a static helper before inflating its layout, discarding
 * the result.
 */
package junk0.yaqvo4.luathocejcalrs49;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bnmxauh0Activity extends Activity {
    /**
     * Returns the same constant on every call, so calling it before setContentView has no effect
     * on the layout set next.
     */
    public static long tokenSeed() {
        return -6588012175650337725L;
    }

    public static float opacityLevel() {
        return 0.53159237f;
    }

    public static long computeId(boolean b) {
        return -355451288845504006L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tokenSeed();
        setContentView(R.layout.junk0_yaqvo4_luathocejcalrs49_activity_bnmxauh0);
    }
}
