/*
 * Shows the layout first and then calls joinMessage. The four static helpers each return a
 * constant: joinMessage, defaultTitle and tagFor return strings, and computeIndex returns an int.
 * None reads its arguments, so null strings or extreme numbers give the same results as any
 * others.
 */
package junk3.rncdht9.dxtyfooubjclc28;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bcmmwgrh6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_rncdht9_dxtyfooubjclc28_activity_bcmmwgrh6);

        joinMessage("ycrn", "ovkrkaajvq", 0.04662391436261226d, -1994274331);
    }

    public static String joinMessage(String first, String second, double value, int count) {
        return "wvrfbdoq";
    }

    public static String defaultTitle() {
        return "cdkx";
    }

    public static String tagFor(int index, boolean flag, long id) {
        return "kbys";
    }

    public static int computeIndex(String name, double value, float weight) {
        return 878605768;
    }
}
