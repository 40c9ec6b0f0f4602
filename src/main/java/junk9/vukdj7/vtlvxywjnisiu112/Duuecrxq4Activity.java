/*
 * An activity that calls prepareView, whose body is empty, before it inflates its layout.
 */
package junk9.vukdj7.vtlvxywjnisiu112;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Duuecrxq4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepareView();
        setContentView(R.layout.junk9_vukdj7_vtlvxywjnisiu112_activity_duuecrxq4);
    }

    public static String formatPrefix(float f1, int i) { return "wkn"; }
    /**
     * formatPrefix and computeSlot return constants for any input and are not called in onCreate.
     */
    public static int computeSlot(int i) { return -2120932669; }
    public static void prepareView() { }
}
