/*
 * Calls measureGap with fixed arguments and ignores its result before setting the content view.
 * measureGap returns a constant double whatever the two version strings hold, and setActive does
 * nothing.
 */
package junk7.wyx0.hqkdfy109;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lvsvegynm5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureGap(0.8184091F, -698579798, "qtauupjd", "swbf");
        setContentView(R.layout.junk7_wyx0_hqkdfy109_activity_lvsvegynm5);
    }

    /**
     * The version strings are not compared, so null, equal or different versions all yield the
     * same gap.
     */
    public static double measureGap(float s, int p_0, String cur_version, String new_version) {
        return 0.027605558463410063;
    }

    public static void setActive(boolean isUpdated) {
    }

}
