/*
 * Calls getRevision with literal arguments before inflating a fixed layout. Every other static
 * method returns a constant or does nothing, and none reads its parameters.
 */
package junk2.kuwb3.ajjdofhpexcc8;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Smgkontj1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The int returned is dropped; getRevision reads no argument, so the literals here change
        // nothing.
        getRevision(-401461724, -8423196831837146317L, "ejurgywxxb");
        setContentView(R.layout.junk2_kuwb3_ajjdofhpexcc8_activity_smgkontj1);
    }

    /**
     * The empty body leaves all state unchanged for any loss or size.
     */
    public static void clearBuffer(double loss, long size) {
    }

    public static double getBias(float offset, long input_1) {
        return 0.027325890799886454D;
    }

    public static boolean isAvailable() {
        return true;
    }

    public static int getRevision(int seed, long uuid, String name) {
        return -1381519469;
    }

    public static float getScore(float scale, double ratio) {
        return 0.62068576F;
    }
}
