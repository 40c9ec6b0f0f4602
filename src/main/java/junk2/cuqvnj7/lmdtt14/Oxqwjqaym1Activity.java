/*
 * Calls showShuffleHint with two strings and a float before inflating its layout. The method body
 * is empty, so only the layout appears.
 */
package junk2.cuqvnj7.lmdtt14;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Oxqwjqaym1Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState); showShuffleHint("ismjjnars", 0.3922932F, "pqowfkrtg"); setContentView(R.layout.junk2_cuqvnj7_lmdtt14_activity_oxqwjqaym1);
    }
    public static void showShuffleHint(String time, float time1, String flag) {  }
}
