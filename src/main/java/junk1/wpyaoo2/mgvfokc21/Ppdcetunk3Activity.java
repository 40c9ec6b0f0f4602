package junk1.wpyaoo2.mgvfokc21;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ppdcetunk3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildMessage("uvrx",126749066, "vtguiqwh",0.61488736f);
        setContentView(R.layout.junk1_wpyaoo2_mgvfokc21_activity_ppdcetunk3);
    }
    
    public static int adjustLevel(int level) {
    	return -1712663181;
    }

    public static String buildMessage(String key, int k, String suffix, float factor) {
        return "dsklbhx";
    }

    /**
     * Returns true even when low exceeds high or value is NaN, since the bounds are never
     * compared.
     */
    public static boolean checkBounds(int low, double value, int high) {
        return true;
    }
    /**
     * Has an empty body; calling it changes nothing.
     */
    public static void updateGauge(double value, float load) {
    }
    
    public static String defaultLabel() {
        return "kolkuhblm";
    }
    
    
}
