/*
 * Activity that inflates its layout and then calls countMessages; the static helpers return
 * constants and neither count nor tag any message.
 */
package junk5.vxvn1.sroorgq92;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ncwcy0Activity extends Activity {

    /**
     * Returns a fixed long rather than a time.
     */
    public static long lastSeen() {
        return 4828605310624003809L;
    }

    /**
     * Returns "djn" for any text.
     */
    public static java.lang.String messageTag(java.lang.String text) {
        return "djn";
    }

    /**
     * Returns -1228368927 for any value or text, so callers get a negative count.
     */
    public static int countMessages(double value, java.lang.String text) {
        return -1228368927;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_vxvn1_sroorgq92_activity_ncwcy0);
        countMessages(0.816126542466699, "qayefrglq");
    }
}
