/*
 * Shows one layout after calling syncState. syncState and releaseHandles have empty bodies, and
 * checkReady returns true for any stamp, so none of the helpers alters state and their order makes
 * no difference.
 */
package junk0.otnjox3.gehjhmsrdlqj3;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lqsgba5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        syncState(false, false, -5173004708368641916L);
        setContentView(R.layout.junk0_otnjox3_gehjhmsrdlqj3_activity_lqsgba5);
    }

    public static void releaseHandles() {
    }

    public static void syncState(final boolean aFlag, final boolean aFlag2, final long aStamp) {
    }

    public static boolean checkReady(final long tmpStamp) {
        return true;
    }
}
