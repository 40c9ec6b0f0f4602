/*
 * Calls computeSeed and then shows its layout; each static helper here returns a constant
 * regardless of its arguments.
 */
package junk0.ce6.jeevye75;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

/**
 * Activity for Tvoiawo1.
 */
public class Tvoiawo1Activity extends Activity {

  /** Called when the activity is first created. */
  @Override
  public void onCreate(Bundle state) {
    super.onCreate(state);
    // Runs before setContentView but reads and writes no fields, so its order against the layout
    // call does not matter.
    computeSeed("kflammmqre", 0.8700868514432636, 1410806545733058589l);
    setContentView(R.layout.junk0_ce6_jeevye75_activity_tvoiawo1);
  }

  public static int computeCount(float factor, String text) {
  return 1452639631;
}

public static float getRatio(boolean flag, String text, long value) {
  return 0.5468159f;
}

public static long computeSeed(String text, double ratio, long value) {
  return -8965685409972296860l;
}

public static float getWeight(boolean flag, String text) {
  return 0.6234719f;
}

}
