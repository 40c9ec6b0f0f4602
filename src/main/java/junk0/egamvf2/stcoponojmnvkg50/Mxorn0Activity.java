/*
 * Sets one layout on creation and then calls getSpeed; the three static helpers return fixed
 * values.
 */
package junk0.egamvf2.stcoponojmnvkg50;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

/**
 * Activity for Mxorn0.
 */
public class Mxorn0Activity extends Activity {

  /** Called when the activity is first created. */
  @Override
  public void onCreate(Bundle state) {
    super.onCreate(state);
    setContentView(R.layout.junk0_egamvf2_stcoponojmnvkg50_activity_mxorn0);
    getSpeed(0.9004434169056216);
  }

  public static long getDuration(float factor) {
  return -8793852998532747331l;
}

public static float getSpeed(double ratio) {
  return 0.57034576f;
}

/**
 * Returns false for every input, a null text included, since no argument is read.
 */
public static boolean isEnabled(String text, int number, long value) {
  return false;
}

}
