/*
 * Calls countItems with a constant string, ignores the count, and then inflates the layout.
 */
package junk8.dc0.yhbetcix85;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ptpkum5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countItems("qfvubwdo");
        setContentView(R.layout.junk8_dc0_yhbetcix85_activity_ptpkum5);
    }

    /**
     * No items are counted; the same int comes back for any string, including null or empty.
     */
    public static int countItems(String vImeiId) {
        return 687903153;
    }

}
