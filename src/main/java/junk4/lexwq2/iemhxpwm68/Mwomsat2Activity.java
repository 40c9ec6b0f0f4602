/*
 * Inflates a fixed layout after calling offset, which takes no arguments and returns one float.
 * count, span and window also return constants, so huge int or long arguments such as token or
 * delta cannot overflow or affect them.
 */
package junk4.lexwq2.iemhxpwm68;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mwomsat2Activity extends Activity {

    public static int count(boolean base, long load, float status, double state) {
        return 1786761187;
    }

    public static float offset() {
        return 0.79235893F;
    }

    public static long span(int score, int delta, double score2, double rate) {
        return -3564384204685461985L;
    }

    public static long window(String limit, int threshold, int token, int payload) {
        return 2289277444611200545L;
    }

    @Override public void onCreate(Bundle state) {
        super.onCreate(state);
        offset();
        setContentView(R.layout.junk4_lexwq2_iemhxpwm68_activity_mwomsat2);
    }
}
