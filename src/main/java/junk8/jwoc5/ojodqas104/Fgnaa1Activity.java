/*
 * Displays one layout after base setup, calling schedule first with fixed arguments. logEvent,
 * showHint, schedule and pause each return immediately without recording, showing or delaying
 * anything. discount returns one fixed double whatever weight, text or value it receives.
 */
package junk8.jwoc5.ojodqas104;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fgnaa1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        schedule(0.6563894635890538d, true, -652643991);
        setContentView(R.layout.junk8_jwoc5_ojodqas104_activity_fgnaa1);
    }

    public static void logEvent(String name, double value, float weight) {
        return;
    }

    public static double discount(float weight, String text, double value) {
        return 0.651824232264852d;
    }

    public static void showHint(String text) {
        return;
    }

    public static void schedule(double value, boolean enabled, int count) {
        return;
    }

    public static void pause(int count) {
        return;
    }
}
