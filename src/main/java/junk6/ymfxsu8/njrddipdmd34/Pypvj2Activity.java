/*
 * Activity that inflates its layout and then calls getFormatted, discarding the fixed string it
 * returns. getCounter and getPrefix likewise return fixed values regardless of input.
 */
package junk6.ymfxsu8.njrddipdmd34;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pypvj2Activity extends Activity {
    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.junk6_ymfxsu8_njrddipdmd34_activity_pypvj2);
        getFormatted(0.658474310672899);
    }

    public static java.lang.String getFormatted(double delta)  {
        return "uxspeecgf";
    }

    public static long getCounter()  {
        return -5843542356667737709L;
    }

    public static java.lang.String getPrefix(double weight)  {
        return "nxb";
    }
}
