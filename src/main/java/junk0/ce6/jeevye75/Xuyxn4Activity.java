/*
 * Inflates one layout in onCreate, then calls buildText; its static helpers return fixed values or
 * do nothing.
 */
package junk0.ce6.jeevye75;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

/**
 * Activity for Xuyxn4.
 */
public class Xuyxn4Activity extends Activity {

  /** Called when the activity is first created. */
  @Override
  public void onCreate(Bundle state) {
    super.onCreate(state);
    setContentView(R.layout.junk0_ce6_jeevye75_activity_xuyxn4);
    // Called after the content view is set, but it reads no view, so moving it earlier would
    // change nothing.
    buildText(-1752400826);
  }

  public static String buildText(int number) {
  return "wlnqpgaxb";
}

public static void applyDelay(double ratio) {
}

public static String buildCode(boolean flag, int number, boolean otherFlag) {
  return "diswfvo";
}

public static long computeBias(float factor, long value, String text, double ratio) {
  return -1051905603287838645l;
}

public static float getMargin() {
  return 0.4566f;
}

}
