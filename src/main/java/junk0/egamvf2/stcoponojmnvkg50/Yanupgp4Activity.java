/*
 * Builds its screen from one layout after calling getSpread; the other static helpers return
 * constants, and drawMarker has an empty body.
 */
package junk0.egamvf2.stcoponojmnvkg50;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

/**
 * Activity for Yanupgp4.
 */
public class Yanupgp4Activity extends Activity {

  /** Called when the activity is first created. */
  @Override
  public void onCreate(Bundle state) {
    super.onCreate(state);
    getSpread(0.91851175f);
    setContentView(R.layout.junk0_egamvf2_stcoponojmnvkg50_activity_yanupgp4);
  }

  /**
   * Ignores factor; the return is the same float for any input.
   */
  public static float getSpread(float factor) {
  return 0.28743154f;
}

public static int getLevel(String text, int number, String otherText) {
  return 1420972170;
}

public static int getColorIndex(String text, double ratio, boolean flag) {
  return 1619950251;
}

public static double getAngle() {
  return 0.5012321421866824;
}

/**
 * Draws nothing; its four coordinates are accepted and dropped.
 */
public static void drawMarker(float first, float second, float third, float fourth) {
}

}
