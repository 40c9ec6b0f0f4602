package junk1.wpyaoo2.mgvfokc21;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Exfnplbbp2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned value is discarded.
        currentTick();
        setContentView(R.layout.junk1_wpyaoo2_mgvfokc21_activity_exfnplbbp2);
    }

    
    
    public static long currentTick() {
        return 8859068574720768395L;
    }
    
}
