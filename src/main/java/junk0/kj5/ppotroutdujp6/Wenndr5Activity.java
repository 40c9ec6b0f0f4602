/*
 * Shows one screen from its layout resource and then calls buildHeader, whose fixed string is
 * discarded; formatLabel likewise returns a constant.
 */
package junk0.kj5.ppotroutdujp6;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wenndr5Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_kj5_ppotroutdujp6_activity_wenndr5);
        // This runs after setContentView but reads no views, so its position in onCreate does not
        // matter.
        buildHeader(false, -9164055658626313007L);
    }
    public static String buildHeader(boolean count, long errorCount) {
        return "ajid";
    }
    public static String formatLabel(long userId) {
        return "thmstsogfd";
    }
}
