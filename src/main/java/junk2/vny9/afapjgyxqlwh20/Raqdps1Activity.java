/*
 * Calls an offset helper before inflating a fixed layout; none of the four static helpers reads
 * its arguments, so each returns one constant long, boolean, float or string.
 */
package junk2.vny9.afapjgyxqlwh20;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Raqdps1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        offsetValue(false, 4478441325393329057L, -639185908);
        setContentView(R.layout.junk2_vny9_afapjgyxqlwh20_activity_raqdps1);
    }

    /**
     * No arithmetic on value or count happens, so overflow cannot arise here.
     */
    public static long offsetValue(boolean flag, long value, int count) {
        return -4366384463758341710L;
    }

    public static boolean isActive() {
        return true;
    }

    public static float readScore() {
        return 0.02963835F;
    }

    public static String tagFor(boolean flag) {
        return "fsoxbve";
    }
}
