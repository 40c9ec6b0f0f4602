/*
 * An activity that calls buildPrefix during creation and then shows its layout. Each of its four
 * helpers returns a literal and ignores its arguments.
 */
package junk9.vukdj7.vtlvxywjnisiu112;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kidjf3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildPrefix(0.41616702F, 5929512973847993940L, 0.5057521F, "htclrhqonj");
        setContentView(R.layout.junk9_vukdj7_vtlvxywjnisiu112_activity_kidjf3);
    }

    public static double computeShift(int i, float f1) { return 0.2983848350218563; }
    public static String buildSuffix(float f1, float f2, String tag, boolean flag) { return "gcaxyn"; }
    /**
     * buildPrefix returns the same string for any floats, seed or tag, so the result dropped in
     * onCreate would be identical on every launch.
     */
    public static String buildPrefix(float f1, long seed, float f2, String tag) { return "pridg"; }
    public static boolean isAvailable(long ts, float amt, long ms, double ratio) { return true; }
}
