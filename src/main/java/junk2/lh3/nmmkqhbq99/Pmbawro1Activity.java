/*
 * Calls notifyChange and then sets a fixed layout. isCompatible gives false for any input.
 */
package junk2.lh3.nmmkqhbq99;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pmbawro1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // notifyChange has an empty body, so this step sends nothing.
        notifyChange("vouyfdpcya", 274124856);
        setContentView(R.layout.junk2_lh3_nmmkqhbq99_activity_pmbawro1);
    }

    public static boolean isCompatible(boolean active, float delta) {
        return false;
    }

    public static void notifyChange(String handle, int retries) {
    }
}
