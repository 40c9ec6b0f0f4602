/*
 * Activity that sets its layout first and then passes four fixed locals to a static configure
 * method with an empty body. Swapping the two steps would change nothing, since configure touches
 * neither the view nor any field.
 */
package junk6.kh6.rsece111;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mxmhf4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_kh6_rsece111_activity_mxmhf4);

        long id = -2240846028062202445L;
        String tag = "sjkpmjoup";
        float score = 0.56507f;
        boolean flag = true;

        configure(id, tag, score, flag);

    }

    public static int readLimit() {
        return -2063264129;
    }

    /**
     * The body is empty, so nothing passed from onCreate is stored.
     */
    public static void configure(long id, String tag, float limit, boolean flag) {
    }
}
