/*
 * Shows a fixed layout when the activity is created, after a call to setupConfig whose constant
 * result is dropped; neither static helper reads its arguments.
 */
package junk1.wabobr7.bwipdvlvv87;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bpvkbfdlj0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, but the result is not kept, so the call leaves no state
        // behind.
        setupConfig(506281374, 0.9675228f, true, "xqu");
        setContentView(R.layout.junk1_wabobr7_bwipdvlvv87_activity_bpvkbfdlj0);
    }

    public static int resolveOffset(int index, long stamp, double low, double high) {
        return 1199022529;
    }

    public static int setupConfig(int queueCount, float intensity, boolean highPriority, String feedKey) {
        return -794074216;
    }
}
