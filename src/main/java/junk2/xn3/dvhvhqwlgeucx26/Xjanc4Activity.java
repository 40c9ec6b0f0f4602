/*
 * Calls a token helper before inflating a fixed layout; the four static helpers keep no state,
 * ignore their arguments and return constants, with the note helper returning nothing.
 */
package junk2.xn3.dvhvhqwlgeucx26;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xjanc4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildToken(-489658093, 0.39296544F);
        setContentView(R.layout.junk2_xn3_dvhvhqwlgeucx26_activity_xjanc4);
    }

    public static String buildToken(int count, float ratio) {
        return "eyuqtdgh";
    }

    public static long readStamp(String text, String otherText, boolean flag) {
        return -617560405904290005L;
    }

    /**
     * Stores nothing, so calling it has no effect on later calls to readStamp.
     */
    public static void saveNote(String text, String otherText) {
        return;
    }

    public static boolean isValid(int first, long value, int second, String text) {
        return true;
    }
}
