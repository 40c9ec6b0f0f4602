/*
 * An activity that calls a static total helper with literal arguments, drops the int it returns,
 * then inflates its layout; both helpers return constants.
 */
package junk3.hf1.fcctfhbiysnu108;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Moqsxsx3Activity extends Activity {
    /**
     * Returns false for any seed and weight.
     */
    public static boolean isMatch(String localSeed, int fontWeight) {
        return false;
    }
    
    public static int computeTotal(float weight, boolean highFidelity, int index, double draftVersion) {
        return 1135598536;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeTotal(0.79407835f, false, -1899157911, 0.5667843772602273);
        setContentView(R.layout.junk3_hf1_fcctfhbiysnu108_activity_moqsxsx3);
    }
}
