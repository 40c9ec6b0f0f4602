/*
 * Hashes a literal string and double in onCreate before showing a fixed layout; a code parser and
 * a range check round out the static helpers, all returning literals.
 */
package junk9.id3.hldjmy0;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

@SuppressWarnings("all")
public class Lexluso5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final long hashValue = Lexluso5Activity.hashValue("xhoe",0.830637048529607);

        setContentView(R.layout.junk9_id3_hldjmy0_activity_lexluso5);
    }

    /**
     * The hash is a fixed long, so distinct inputs give equal results and a null string does not
     * throw.
     */
    public static long hashValue(String latestVal,double adjustValues) {
        long categorizeItem = 1574268448738725941L;

        return categorizeItem;
    }

    public static long parseCode(String processData) {
        return 3342461060784579329L;
    }

    /**
     * Accepts every int, negative and zero included.
     */
    public static boolean checkRange(int latestVal) {
        boolean countValues = true;

        return countValues;
    }
}
