/*
 * Calls checkAccess with a name and id, then shows the layout. checkAccess returns true for every
 * name and id, null included, because it reads neither.
 */
package junk3.rncdht9.dxtyfooubjclc28;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Glkfyy2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        checkAccess("qqbmqqig", 829857945315777020L);
        setContentView(R.layout.junk3_rncdht9_dxtyfooubjclc28_activity_glkfyy2);
    }

    public static boolean checkAccess(String name, long id) {
        return true;
    }
}
