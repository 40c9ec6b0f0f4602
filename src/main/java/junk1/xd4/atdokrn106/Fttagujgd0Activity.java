package junk1.xd4.atdokrn106;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fttagujgd0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_xd4_atdokrn106_activity_fttagujgd0);
    }
    
    public static int baseCount() {
        return 1806050723;
    }
    
    /**
     * The result does not change with dbl or flag.
     */
    public static int offsetFor(double dbl, boolean flag) {
        return 933393268;
    }
    
    public static String describeValue(long value) {
        return "dlscclbdw";
    }

    /**
     * Stores nothing, so amount and label are gone after the call.
     */
    public static void recordEntry(double amount, String label) {
        // No operation
    }

    public static double measureLevel(String text, boolean flag) {
        return 0.8035653837620892d;
    }

}
