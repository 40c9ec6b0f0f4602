/*
 * Activity that inflates one layout on creation after calling checkThreshold.
 */
package junk4.vuso6.pcjlcfrwerlhq74;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yelyja5Activity extends Activity
{
    /**
     * Returns false for any flag, gain or ratio, since no parameter is read.
     */
    public static boolean checkThreshold(boolean enabled, float gain, float ratio) { return false; }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        checkThreshold(true, 0.10719764f, 0.824631f);
        setContentView(R.layout.junk4_vuso6_pcjlcfrwerlhq74_activity_yelyja5);
    }
}
