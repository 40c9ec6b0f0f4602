/*
 * Shows one screen by inflating its layout after a call to mergeNames, whose string is not kept.
 * The helpers share no state: two have empty bodies and the others return fixed values.
 */
package junk0.wsk4.ddvrclsgsiux67;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Evehwxmf3Activity extends Activity {

    public static void emitNotice(final int seed, final boolean grow, final boolean reset, final String tag) {
    }

    public static float thresholdValue() {
        return 0.15456647F;
    }

    public static void logLevel(final float seed, final int depth) {
    }
    
    /**
     * Returns the same text whatever base and prefix hold, so the names are never joined.
     */
    public static String mergeNames(final float scale, final String base, final String prefix) {
        return "jmqcpwgt";
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mergeNames(0.22451872F, "haeoj", "mkffy");
        setContentView(R.layout.junk0_wsk4_ddvrclsgsiux67_activity_evehwxmf3);
    }
}
