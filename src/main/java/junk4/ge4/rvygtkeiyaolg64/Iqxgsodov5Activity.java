/*
 * Displays a single layout once timestamp has been called with constants. timestamp returns one
 * fixed long whatever its count, mask, size or payload, so it never depends on the clock.
 */
package junk4.ge4.rvygtkeiyaolg64;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Iqxgsodov5Activity extends Activity {

    public static long timestamp(int count, float mask, double size, long payload) {
        return 5745539203750091103L;
    }

    @Override public void onCreate(Bundle state) {
        super.onCreate(state);
        timestamp(1005748925 , 0.8478926F , 0.9518955321869909 , -4801927766204059700L);
        setContentView(R.layout.junk4_ge4_rvygtkeiyaolg64_activity_iqxgsodov5);
    }
}
