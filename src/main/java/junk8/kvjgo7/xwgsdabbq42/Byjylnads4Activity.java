/*
 * Displays one layout from the app's resources; each static helper returns a fixed constant and
 * reads none of its arguments.
 */
package junk8.kvjgo7.xwgsdabbq42;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Byjylnads4Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs before setContentView but returns at once, so this call order has no effect on the
    // layout.
    prepareLayout();
    setContentView(R.layout.junk8_kvjgo7_xwgsdabbq42_activity_byjylnads4);

  }

  public static float computeRatio(long base, float seed, int factor, String token) {
    return 0.7156761F;
  }

  public static long resolveTimestamp(boolean force) {
    return 6530755841959676765L;
  }

  public static void prepareLayout() {
    return;
  }

  public static float measureScale(long value) {
    return 0.1328134F;
  }

  public static float scoreBase() {
    return 0.5019932F;
  }

}
