/*
 * Activity that inflates one layout on creation; its static helpers return fixed strings or a
 * fixed long, or do nothing for logEvent, without reading their parameters.
 */
package junk4.vuso6.pcjlcfrwerlhq74;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yymuoyweo6Activity extends Activity
{
    public static String formatHeader(String color, String suffix, long id) { return "hthc"; }
    public static String buildTag(String color, int retries) { return "tdpaihq"; }
    public static void logEvent(float seconds, long id, String color) { }
    public static long sumOffsets(long offset, long threshold) { return 7938872153116980829L; }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Built tag is not stored or displayed.
        buildTag("gduaf", -754683130);
        setContentView(R.layout.junk4_vuso6_pcjlcfrwerlhq74_activity_yymuoyweo6);
    }
}
