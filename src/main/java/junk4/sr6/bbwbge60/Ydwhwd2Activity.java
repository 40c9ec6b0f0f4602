/*
 * Activity that inflates one layout on creation; each static helper returns a fixed string or int,
 * or does nothing, whatever its arguments, so onCreate's lookupIndex call leaves no state behind.
 */
package junk4.sr6.bbwbge60;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ydwhwd2Activity extends Activity
{
    public static String buildLabel(double offset) { return "cklaohxttw"; }
    public static String formatCode(double offset, long seed, String suffix, int bias) { return "oktcwx"; }
    public static void resetCounter(long seed) { }
    public static int computeOffset(double offset, int index, float scale, String pathPattern) { return -1057403604; }
    public static int lookupIndex(int index, String locale) { return -1368934181; }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Returned index is not kept or used.
        lookupIndex(-2050474672, "dfntpfx");
        setContentView(R.layout.junk4_sr6_bbwbge60_activity_ydwhwd2);
    }
}
