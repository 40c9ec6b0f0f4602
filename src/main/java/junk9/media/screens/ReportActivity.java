/*
 * Android screen that counts report lines and then inflates its layout; the count is a fixed
 * negative int for any arguments.
 */
package junk9.media.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ReportActivity extends Activity {
    public static int countReportLines(String name, double ratio, int count) {
        return -84608715;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countReportLines("icvvmmbi", 0.5404595003563205, -1362304589);

        setContentView(R.layout.junk9_ganbmm9_rmxirrhe100_activity_ylyyfhw4);
    }

}
