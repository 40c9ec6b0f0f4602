/*
 * Shows one screen from its layout resource after calling matchesKeys, which returns false for any
 * strings, null included. The other helpers also return constants.
 */
package junk0.kj5.ppotroutdujp6;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hutxkyms6Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matchesKeys("hxjcn", "dkhxkrtqa", "dtcoftq");
        setContentView(R.layout.junk0_kj5_ppotroutdujp6_activity_hutxkyms6);
    }
    public static float adjustBrightness(float placeholder) {
        return 0.9750985F;
    }
    /**
     * Returns true for every userId, so callers never see a false result.
     */
    public static boolean isExpired(long userId) {
        return true;
    }
    public static boolean matchesKeys(String contentType, String source, String requestId) {
        return false;
    }
}
