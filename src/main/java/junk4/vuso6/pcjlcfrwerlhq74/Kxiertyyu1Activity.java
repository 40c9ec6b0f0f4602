/*
 * Activity that inflates one layout on creation; getHeading and measureRatio return fixed values,
 * and the heading fetched in onCreate is not shown or stored.
 */
package junk4.vuso6.pcjlcfrwerlhq74;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kxiertyyu1Activity extends Activity
{
    public static String getHeading() { return "tmkjj"; }
    public static double measureRatio(int retries, int offset) { return 0.8970654305310689; }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        getHeading();
        setContentView(R.layout.junk4_vuso6_pcjlcfrwerlhq74_activity_kxiertyyu1);
    }
}
