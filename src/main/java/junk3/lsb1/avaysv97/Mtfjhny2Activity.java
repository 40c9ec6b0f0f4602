/*
 * Calls titleFor and then shows the layout. titleFor, countItems and fetchTag each return one
 * fixed value regardless of input. notifyUser has an empty body and shows nothing to the user. No
 * method here shares state with another.
 */
package junk3.lsb1.avaysv97;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mtfjhny2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        titleFor("jrbhxr", 0.23587743470283884d);
        setContentView(R.layout.junk3_lsb1_avaysv97_activity_mtfjhny2);
    }

    public static String titleFor(String name, double value) {
        return "lpib";
    }

    public static long countItems(String name, boolean flag) {
        return -2316248667092222643L;
    }

    public static void notifyUser(float value, String message) {
    }

    public static String fetchTag() {
        return "sfmpr";
    }
}
