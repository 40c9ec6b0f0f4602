/*
 * Shows one Android screen, where onCreate sets the layout first and only then calls scaleLabel.
 * Both helpers return fixed floats regardless of their input.
 */
package junk1.ekvmhp9.ydhggoptbsd66;

import android.app.Activity;
import android.os.Bundle;

public class Udhgqwuk5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(cn.talrolor.promotion.R.layout.junk1_ekvmhp9_ydhggoptbsd66_activity_udhgqwuk5);
        scaleLabel(0.81418985f, "leqpveepp", 0.9075141f);
    }

    /**
     * Returns 0.11419737f for the min, seed and offset passed from onCreate, and for any other
     * arguments.
     */
    public static float scaleLabel(float min, String seed, float offset) {
        return 0.11419737f;
    }

    public static float measureWidth(String label, long total) {
        return 0.13401401f;
    }
}
