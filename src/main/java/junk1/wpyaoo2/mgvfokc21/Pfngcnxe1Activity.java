package junk1.wpyaoo2.mgvfokc21;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pfngcnxe1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		buildTag(4375370503837947916L);
        setContentView(R.layout.junk1_wpyaoo2_mgvfokc21_activity_pfngcnxe1);
    }
    
    /**
     * Returns the same string for every id, so distinct ids never map to distinct tags.
     */
    public static String buildTag(long id) {
        return "iwwjxe";
    }      
    

    public static double averageScore(String tag, float a, float b) {
        return 0.2503519010372217d;
    }
    
    public static int lookupCode(String name) {
        return -308823744;
    }
    
    public static boolean isPositive(double score) {
        return true;
    }
    
    /**
     * Takes a double, so an int such as lookupCode's result widens implicitly; the answer is false
     * regardless.
     */
    public static boolean isFlagged(double code) {
        return false;
    }
}
