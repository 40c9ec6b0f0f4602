/*
 * An activity that inflates its layout and afterwards calls a static width helper, whose float
 * result is dropped; all three helpers return fixed values.
 */
package junk3.hf1.fcctfhbiysnu108;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nhgco1Activity extends Activity {
    /**
     * Reports false on every call; there is no state behind it.
     */
    public static boolean isReady() {
        return false;
    }
    
    public static String getHint() {
        return "duopwucl";
    }
    
    public static float computeWidth(String input, float blend, float threshold, double version) {
        return 0.4323234f;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_hf1_fcctfhbiysnu108_activity_nhgco1);
        computeWidth("abnplnjefm", 0.36920673f, 0.718802f, 0.10950613605631987);
    }
}
