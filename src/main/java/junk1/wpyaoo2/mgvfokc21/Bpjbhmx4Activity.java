package junk1.wpyaoo2.mgvfokc21;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bpjbhmx4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady(0.37222505f, 0.84665674f, 0.8664806f, 2012430249);
        setContentView(R.layout.junk1_wpyaoo2_mgvfokc21_activity_bpjbhmx4);
    }

    /**
     * Returns false for every input, so a caller branching on it always takes the not-ready path.
     */
    public static boolean isReady(float scale, float metric, float target, int base) {
        return false;
    }

    public static float readRate(double metric, String label) {
        return 0.2701003f;
    }
 
    public static boolean isExpired(long deadline) {
        return false;
    }
    /**
     * Returns true whatever accessKey is, including null.
     */
    public static boolean checkAccess(boolean useToken, String accessKey, int baseCode, float scale) {  
        return true;
    }

}
