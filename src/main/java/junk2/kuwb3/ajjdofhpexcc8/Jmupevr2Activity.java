/*
 * Sets a fixed layout and then calls getCreatedAt on creation. The other static methods return
 * constants or, for logEvent, do nothing at all.
 */
package junk2.kuwb3.ajjdofhpexcc8;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jmupevr2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_kuwb3_ajjdofhpexcc8_activity_jmupevr2);
        // The long returned here is discarded.
        getCreatedAt();
    }

    public static float getBlend(float delta, float weight) {
        return 0.58430904F;
    }

    public static long getCreatedAt() {
        return 8977263378118190478L;
    }

    /**
     * The body is empty, so no event is recorded for any name, filename or priority.
     */
    public static void logEvent(String name, String filename, int priority) {
    }

    public static float getScale(float score, int index) {
        return 0.12117773F;
    }

    public static long getWindow(boolean verbose, int retries, long ts) {
        return -1843836625365438149L;
    }
}
