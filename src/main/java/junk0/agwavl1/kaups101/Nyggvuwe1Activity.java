/*
 * Inflates one layout on creation; each of its static helpers returns a fixed value no matter what
 * is passed in.
 */
package junk0.agwavl1.kaups101;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

/**
 * Activity for Nyggvuwe1.
 */
public class Nyggvuwe1Activity extends Activity {

  /** Called when the activity is first created. */
  @Override
  public void onCreate(Bundle state) {
    super.onCreate(state);
    // Runs before setContentView, so no views exist yet; it touches no view state.
    computeOffset(-1583327402, "lhf", 0.5725382972346642, 0.33770853214432506);
    setContentView(R.layout.junk0_agwavl1_kaups101_activity_nyggvuwe1);
  }

  public static long computeOffset(int number, String text, double ratio, double otherRatio) {
  return -1575150006675631015l;
}

public static String getLabel() {
  return "pmyvjp";
}

public static long readCount(long value) {
  return 6765816795910827983l;
}

/**
 * The result does not depend on any of its four arguments.
 */
public static String buildKey(int number, long value, double ratio, String text) {
  return "aqtranb";
}

public static float getScale(String text) {
  return 0.87176013f;
}

}
