/*
 * Displays one fixed layout when created after a hashKey call whose result is discarded; hashKey
 * returns the same long for any index, offset, size or suffix, and versionLabel returns a constant
 * string.
 */
package junk5.mile6.aqamhdtf91;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

@SuppressWarnings("all")
public class Bvwpfdhn0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashKey(-1820638844, -2365017907445453626L, -2356435211177153183L, "yjajmel");
        setContentView(R.layout.junk5_mile6_aqamhdtf91_activity_bvwpfdhn0);
    }

    public static long hashKey(int groupIndex, long offset, long size, String suffix) { return -8338551326483792486L; }

    public static String versionLabel() { return "mmunsttwm"; }
}
