/*
 * Shows one screen from its layout resource after calling getChecksum, whose fixed long result is
 * discarded. clearBuffer has an empty body and computeOffset returns a constant.
 */
package junk0.kj5.ppotroutdujp6;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rtovon4Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getChecksum(-1663691569886735641L);
        setContentView(R.layout.junk0_kj5_ppotroutdujp6_activity_rtovon4);
    }
    public static void clearBuffer(int sessionId, String tag, int segmentSize) {
    }
    /**
     * windowSize is not read; every call yields the same long.
     */
    public static long getChecksum(long windowSize) {
        return 4608408577521467642L;
    }
    public static long computeOffset(String value, boolean baseCount, long baseThreshold) {
        return -2157057081761320775L;
    }
}
