/*
 * Shows one resource layout. onCreate calls readOpacity before inflating it and drops the returned
 * value. Every static helper returns a fixed literal, whatever its arguments.
 */
package junk8.kvjgo7.xwgsdabbq42;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Eurtx1Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    readOpacity();
    setContentView(R.layout.junk8_kvjgo7_xwgsdabbq42_activity_eurtx1);

  }

  public static float readOpacity() {
    return 0.69668466F;
  }

  public static int mapFlags(int seed) {
    return -321331844;
  }

  /**
   * Always false for any seed and index, so a caller's true branch is never taken.
   */
  public static boolean checkRange(int seed, int index) {
    return false;
  }

  public static int calculateOffset(int level, double salt, String tag, double offset) {
    return 1717500271;
  }

  public static int fetchCode() {
    return -1700662524;
  }

}
