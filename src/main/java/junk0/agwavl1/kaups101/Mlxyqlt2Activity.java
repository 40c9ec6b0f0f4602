/*
 * Shows a single fixed layout on creation, after calling a static helper that returns a constant.
 */
package junk0.agwavl1.kaups101;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

/**
 * Activity for Mlxyqlt2.
 */
public class Mlxyqlt2Activity extends Activity {

  /** Called when the activity is first created. */
  @Override
  public void onCreate(Bundle state) {
    super.onCreate(state);
    resolveTag(-7103890937082576498l, 0.6678012236293899, false);
    setContentView(R.layout.junk0_agwavl1_kaups101_activity_mlxyqlt2);
  }

  /**
   * Ignores all three arguments and returns the same string on every call.
   */
  public static String resolveTag(long value, double ratio, boolean flag) {
  return "mfqccrumtu";
}

}
