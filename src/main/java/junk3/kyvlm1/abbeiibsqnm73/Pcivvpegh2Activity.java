/*
 * An activity that calls a static header builder with literal arguments, ignores the string it
 * returns, then inflates its layout; both helpers return constants.
 */
package junk3.kyvlm1.abbeiibsqnm73;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pcivvpegh2Activity extends Activity {
    public static long computeToken(float angle, double radius, double angular) {
        return -3356900742388520024L;
    }
    
    public static String buildHeader(boolean flag, double speedScale, String name) {
        return "pcg";
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The name argument has no effect on the result.
        buildHeader(false, 0.4349398290522294, "lgkf");
        setContentView(R.layout.junk3_kyvlm1_abbeiibsqnm73_activity_pcivvpegh2);
    }
}
