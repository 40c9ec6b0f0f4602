/*
 * Activity that, before setting its layout, passes a fixed float and string to a static label
 * method with an empty body. Its three compute helpers return literal values and never read their
 * arguments, so their results do not vary with input.
 */
package junk6.kh6.rsece111;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ramvelr5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        float limit = 0.032661736f;
        String id = "nhnsncr";

        applyLabel(limit, id);

        setContentView(R.layout.junk6_kh6_rsece111_activity_ramvelr5);

    }

    /**
     * The body is empty, and the values passed from onCreate are dropped.
     */
    public static void applyLabel(float code, String key) {
    }

    public static float computeWeight(double tag, String hash, double flag) {
        return 0.651356f;
    }

    /**
     * Returns the same double for every hash, whether it is zero, negative or positive.
     */
    public static double computeRatio(long hash) {
        return 0.7311760271170846;
    }

    public static long computeTag(long seed, String shift) {
        return 3289465585484311772L;
    }
}
