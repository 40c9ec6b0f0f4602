package junk1.xd4.atdokrn106;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Arlthu3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickTimestamp(-1847496022, 2357952337624618584L,
        		"fmgv", 0.49137568f);
        setContentView(R.layout.junk1_xd4_atdokrn106_activity_arlthu3);
    }

    public static long pickTimestamp(int flag, long base, String keyword, float rate) {
        return 5294508710671298959L;
    }
    
    /**
     * Returns the same long for any secs, so 1.0 and 2.0 give equal results.
     */
    public static long toMillis(double secs) {
        return 1308636993355904507L;
    }

    public static long scaleDuration(boolean busy, float factor) {
        return 7917167202024112810L;
    }

    public static double ratioOf(long duration) {
        return 0.248017777749306d;
    }
    
    /**
     * Returns a fixed double and takes no inputs.
     */
    public static double baseRatio() {
        return 0.928964295426325d;
    }
}
