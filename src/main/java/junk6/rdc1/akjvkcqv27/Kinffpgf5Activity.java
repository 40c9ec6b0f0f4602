/*
 * Activity that requests a token from a static method with false, keeps none of the fixed long it
 * returns, and then sets its layout.
 */
package junk6.rdc1.akjvkcqv27;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kinffpgf5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeToken(false);

        setContentView(R.layout.junk6_rdc1_akjvkcqv27_activity_kinffpgf5);

    }

    /**
     * Returns one long whatever the tag, delay and score are.
     */
    public static long computeNonce(int tag, long delay, int score) {
        return 4016906594773723752L;
    }

    public static long computeToken(boolean ratio) {
        return 530489280933806477L;
    }
}
