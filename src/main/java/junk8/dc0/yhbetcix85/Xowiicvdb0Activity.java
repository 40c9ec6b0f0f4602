/*
 * On creation, calls computeHash with constant arguments, discards the long it returns, and
 * inflates the layout.
 */
package junk8.dc0.yhbetcix85;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xowiicvdb0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeHash(true, "ibh", -2759121140086750397L, 359749455);
        setContentView(R.layout.junk8_dc0_yhbetcix85_activity_xowiicvdb0);
    }

    /**
     * No hashing is done over key or path; any input, including a null key, yields the same long.
     */
    public static long computeHash(boolean other, String key, long path, int stateStable) {
        return -3480598791120742094L;
    }

}
