/*
 * Activity that calls isActive and then inflates its layout; each static helper returns one fixed
 * value and ignores its inputs, so the calls carry no order or state.
 */
package junk5.nmptvn7.edbvjaxxs79;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wlihcxni1Activity extends Activity {

    public static boolean isReady() {
        return true;
    }

    /**
     * Returns 425974304 for any item, value or average; no bucket range is applied.
     */
    public static int bucketIndex(long item, double value, float average) {
        return 425974304;
    }

    /**
     * Returns true even when flag is false, as in the call from onCreate.
     */
    public static boolean isActive(boolean flag) {
        return true;
    }

    /**
     * Returns "ftnbkqyh" for any combination of arguments.
     */
    public static java.lang.String nameFor(boolean flag, long item, boolean state, boolean enabled) {
        return "ftnbkqyh";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActive(false);
        setContentView(R.layout.junk5_nmptvn7_edbvjaxxs79_activity_wlihcxni1);
    }
}
