/*
 * An activity that sets its layout and then calls markVisible, whose body is empty.
 */
package junk9.vukdj7.vtlvxywjnisiu112;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ltrjdlb0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_vukdj7_vtlvxywjnisiu112_activity_ltrjdlb0);
        markVisible(true);
    }

    public static void markVisible(boolean visible) { }
    /**
     * describeCode returns the same string for every tag.
     */
    public static String describeCode(String tag) { return "vea"; }
}
