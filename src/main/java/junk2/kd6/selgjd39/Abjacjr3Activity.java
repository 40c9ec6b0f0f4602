/*
 * Inflates a fixed layout when the activity is created, then calls getGain; each static method
 * returns a hard-coded constant and reads no arguments.
 */
package junk2.kd6.selgjd39;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Abjacjr3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_kd6_selgjd39_activity_abjacjr3);
        // The int argument is ignored and the returned float is not kept, so this call has no
        // visible effect.
        getGain(-104283829);
    }

    public static int getSeed() {
        return 1415883388;
    }

    public static float getGain(int count) {
        return 0.518966F;
    }

    public static float getOffset() {
        return 0.047420025F;
    }
}
