/*
 * Calls capacityOf with a fixed ratio before inflating the layout. Both static helpers read no
 * state and return one constant each, whatever ratio is supplied.
 */
package junk3.xn8.mfdqqtrfhxhqbk13;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ookksnqq5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ookksnqq5Activity.capacityOf(0.9450855222951889);
        setContentView(R.layout.junk3_xn8_mfdqqtrfhxhqbk13_activity_ookksnqq5);
    }

    public static double scaleDouble(double ratio) {
        return 0.5498002531577256;
    }

    public static int capacityOf(double ratio) {
        return 138723505;
    }
}
