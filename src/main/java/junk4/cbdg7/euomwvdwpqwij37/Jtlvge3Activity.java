/*
 * Inflates the layout before calling weightOf with fixed arguments. The static helpers hold no
 * fields, so resetCounters and emitEvent, whose bodies are empty, have nothing to reset or send.
 * labelName, ratioWith and weightOf return constants independent of their inputs.
 */
package junk4.cbdg7.euomwvdwpqwij37;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jtlvge3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_cbdg7_euomwvdwpqwij37_activity_jtlvge3);
        Jtlvge3Activity.weightOf(0.040106773f, -8507170195217850780L, "rufajmxe", 658542721);
    }

    public static String labelName() {
        return "wwnsp";
    }

    public static void resetCounters() {
    }

    public static void emitEvent(boolean visible, boolean autoMode, String text) {
    }

    public static double ratioWith(int count, boolean visible, double ratio, boolean autoMode) {
        return 0.06935663500653977;
    }

    public static double weightOf(float scale, long seed, String text, int count) {
        return 0.8683472036550457;
    }
}
