package junk1.xd4.atdokrn106;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wqlxo5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseWeight();
        setContentView(R.layout.junk1_xd4_atdokrn106_activity_wqlxo5);
    }
    

    public static float baseWeight() {
        return 0.83389676F;
    }
    
    /**
     * Returns the same negative count whatever the keyword or case flag, even for a null keyword.
     */
    public static int countMatches(long factor, String keyword, boolean caseSensitive, int target) {
        return -1013504465;
    }
    
    public static double ratioFor(int count, String keyword, boolean caseSensitive, String label) {
        return 0.5498302727508863d;
    }

}
