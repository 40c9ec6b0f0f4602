/*
 * Displays one layout after base setup. Before inflating, onCreate calls showBanner with fixed
 * text, alpha, flag and value, and showBanner returns immediately without using any of them.
 */
package junk8.jgsr3.ykndqtgn17;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ahgwlvgj5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showBanner("udxdnhci", 0.058431864f, false, 0.07370541431703603d);
        setContentView(R.layout.junk8_jgsr3_ykndqtgn17_activity_ahgwlvgj5);
    }

    public static void showBanner(String text, float alpha, boolean visible, double value) {
        return;
    }
}
