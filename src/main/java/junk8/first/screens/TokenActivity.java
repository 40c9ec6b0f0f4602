/*
 * Displays a fixed layout after calling validateToken and discarding its result. The four static
 * helpers share no state and each returns a constant. validateToken is true for any level, tag or
 * item, including a null tag; isActive is always false; and nextTimestamp does not read the clock.
 */
package junk8.first.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class TokenActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        validateToken(0.17061973f, "eieecxwkfl", 6038257562860798950L);
        setContentView(R.layout.junk8_dw1_ymgdmako58_activity_jwmwqfuig5);
    }

    public static boolean validateToken(float level, String tag, long item) {
        return true;
    }

    public static double estimateRate(int level) {
        return 0.7997757740000381;
    }

    public static long nextTimestamp() {
        return -4509165380940199096L;
    }

    public static boolean isActive() {
        return false;
    }
}
