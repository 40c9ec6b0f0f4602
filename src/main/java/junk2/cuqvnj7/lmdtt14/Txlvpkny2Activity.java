/*
 * Reads getRepeatMode before inflating its layout. The mode is the same constant for any arguments
 * and is not stored, and logRepeatChange records nothing.
 */
package junk2.cuqvnj7.lmdtt14;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Txlvpkny2Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState); getRepeatMode(0.10404825757342306, 341822302); setContentView(R.layout.junk2_cuqvnj7_lmdtt14_activity_txlvpkny2);
    }
    public static void logRepeatChange(String path, int value, String score) {  }
    public static int getRepeatMode(double name, int ratio) { return 277111717; }
}
