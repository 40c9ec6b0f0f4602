/*
 * Displays one fixed layout on creation; its two static helpers return constant strings and ignore
 * every argument.
 */
package junk5.kupvbv4.uiladynivw86;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

@SuppressWarnings("all")
public class Lcpjplgtc0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned string is discarded, so this call does not affect which layout is shown.
        tagFor(-6615086685597720083L, false);
        setContentView(R.layout.junk5_kupvbv4_uiladynivw86_activity_lcpjplgtc0);
    }

    public static String labelFor(int groupIndex, long size) { return "dij"; }

    public static String tagFor(long offset, boolean checked) { return "qew"; }
}
