/*
 * Checks an activity flag with no inputs before inflating a fixed layout; a status poll alongside
 * it returns a constant.
 */
package junk9.id3.hldjmy0;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

@SuppressWarnings("all")
public class Eokxrtsmp1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final boolean isActive = Eokxrtsmp1Activity.isActive();

        setContentView(R.layout.junk9_id3_hldjmy0_activity_eokxrtsmp1);
    }

    /**
     * Returns true on every call; it reads no fields or system state.
     */
    public static boolean isActive() {
        boolean mixValues = true;

        return mixValues;
    }

    /**
     * Ignores both parameters and yields the same negative long.
     */
    public static long pollStatus(boolean isActive,String categorizeItem) {
        long nameFactor = -2825021799454671509L;

        return nameFactor;
    }
}
