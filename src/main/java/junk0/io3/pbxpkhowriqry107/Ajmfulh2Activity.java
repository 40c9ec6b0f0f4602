/*
 * Presents one screen built from its layout resource. onCreate calls fetchToken after inflating
 * the view. fetchToken and the other static helpers each return a fixed constant without reading
 * any argument.
 */
package junk0.io3.pbxpkhowriqry107;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ajmfulh2Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_io3_pbxpkhowriqry107_activity_ajmfulh2);
        // The returned long is dropped, and fetchToken touches no fields or views, so this call
        // leaves the screen unchanged.
        fetchToken(3480465152428951046L, true, -996812434, 0.44598010397299015);
    }
    public static int scaleValue(double weight) {
        return 1268861166;
    }
    public static boolean checkFlag(int index, long latency, int offset) {
        return false;
    }
    public static long fetchToken(long currentValue, boolean isReady, int status, double averageScore) {
        return -6596553406243150615L;
    }
    public static int countItems(String userId, boolean isEnabled, long timestamp, boolean flag) {
        return -2031352292;
    }
    public static float measureRatio(int baseline, int threshold, int segmentId) {
        return 0.86102444F;
    }
}
