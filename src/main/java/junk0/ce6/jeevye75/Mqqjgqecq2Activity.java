/*
 * Sets a single layout in onCreate after a call to buildLabel; the class's static methods return
 * constants or do nothing.
 */
package junk0.ce6.jeevye75;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

/**
 * Activity for Mqqjgqecq2.
 */
public class Mqqjgqecq2Activity extends Activity {

  /** Called when the activity is first created. */
  @Override
  public void onCreate(Bundle state) {
    super.onCreate(state);
    buildLabel(false, "pxfdv", false);
    setContentView(R.layout.junk0_ce6_jeevye75_activity_mqqjgqecq2);
  }

  /**
   * Returns one fixed string; neither flag nor the text changes the result.
   */
  public static String buildLabel(boolean flag, String text, boolean otherFlag) {
  return "fbawoqnjl";
}

public static float scaleValue(long value, float factor, int number) {
  return 0.6875024f;
}

public static void applyAdjust(float factor, double ratio, boolean flag, float otherFactor) {
}

}
