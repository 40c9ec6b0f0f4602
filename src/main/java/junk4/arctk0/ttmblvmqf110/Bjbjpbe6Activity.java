/*
 * Calls stampFor once with fixed arguments before inflating its layout. stampFor returns one
 * constant long for any visibility flag, text or length, and since it never dereferences the text,
 * a null value is also accepted.
 */
package junk4.arctk0.ttmblvmqf110;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bjbjpbe6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bjbjpbe6Activity.stampFor(true, "btmrbehoby", -1656007731);
        setContentView(R.layout.junk4_arctk0_ttmblvmqf110_activity_bjbjpbe6);
    }

    public static long stampFor(boolean visible, String text, int length) {
        return -7214604159083764088L;
    }
}
