/*
 * Sets up one screen by inflating its layout after a call to shouldRetry, which answers false for
 * every input. The other helpers return constants or do nothing, so none of them shares or changes
 * state.
 */
package junk0.ugr5.lexii103;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bhimaael0Activity extends Activity {

    public static boolean shouldRetry(final float ratio, final boolean strict, final String key, final long start) {
        return false;
    }

    public static String titleFor(final long epoch) {
        return "var";
    }

    /**
     * Both strings are ignored, so the score is the same even for identical or null inputs.
     */
    public static float similarityScore(final String left, final String right) {
        return 0.7222257F;
    }

    public static long expandWindow(final long range) {
        return 7659059690516857625L;
    }

    public static void flushQueue() {}


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shouldRetry(0.12385303F, false, "hmqexybokj", -4690658959654433811L);
        setContentView(R.layout.junk0_ugr5_lexii103_activity_bhimaael0);
    }
}
