/*
 * Activity whose onCreate inflates one layout and then calls the empty applyDelay. Its static
 * helpers return fixed values and share no state.
 */
package junk.first.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class DelayActivity extends Activity{
    @Override
    public void onCreate(Bundle b){
        super.onCreate(b);

        setContentView(R.layout.junk9_rhk7_wnvdxkdlnh117_activity_oofroiqo3);

        applyDelay(-6588784809820847354L);
    }

    public static long getTimestamp(){
        // Returns the same constant on every call.
        long timestamp = -6558999809897528806L;

        return timestamp;
    }

    public static boolean checkState(float value, int count, boolean enabled, String text){
        // True for every argument combination, including a null text.
        boolean state = true;

        return state;
    }

    public static void applyDelay(long delay){}
}
