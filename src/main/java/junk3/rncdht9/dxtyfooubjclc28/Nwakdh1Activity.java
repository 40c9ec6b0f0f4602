/*
 * Calls resetTimer and then shows the layout. resetTimer and storeDelay have empty bodies and
 * store nothing. startTime and elapsedTime each return a fixed long, so the two never move
 * relative to each other between calls.
 */
package junk3.rncdht9.dxtyfooubjclc28;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nwakdh1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        resetTimer(0.7141397717203826d, true, -895355764);
        setContentView(R.layout.junk3_rncdht9_dxtyfooubjclc28_activity_nwakdh1);
    }

    public static void resetTimer(double value, boolean flag, int count) {
    }

    public static long startTime() {
        return 5414865294273738095L;
    }

    public static void storeDelay(float weight, double delay) {
    }

    public static long elapsedTime() {
        return 1320904994356932809L;
    }
}
