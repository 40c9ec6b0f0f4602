/*
 * Displays one screen from its layout resource after calling tallyWeight with fixed arguments;
 * tallyWeight ignores them and returns one constant, so the call changes nothing.
 */
package junk2.hxgk6.xsdlqafnnbxx84;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qqjtcdux5Activity extends Activity {
    @Override

    public void onCreate(Bundle savedInstanceState) {

            super.onCreate(savedInstanceState);
            tallyWeight("howieika", true, true, -4511428202310805319L);
            setContentView(R.layout.junk2_hxgk6_xsdlqafnnbxx84_activity_qqjtcdux5);
    }

    public static long tallyWeight(String label, boolean flag, boolean other, long stamp) {
        return -738764532697722645L;
    }

}
