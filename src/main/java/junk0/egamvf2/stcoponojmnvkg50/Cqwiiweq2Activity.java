/*
 * Shows one layout, then calls computeIndex. Each helper returns a constant whatever its inputs,
 * including getTimeout and getSeed, which take none.
 */
package junk0.egamvf2.stcoponojmnvkg50;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

/**
 * Activity for Cqwiiweq2.
 */
public class Cqwiiweq2Activity extends Activity {

  /** Called when the activity is first created. */
  @Override
  public void onCreate(Bundle state) {
    super.onCreate(state);
    setContentView(R.layout.junk0_egamvf2_stcoponojmnvkg50_activity_cqwiiweq2);
    computeIndex(-1297260194, 0.082982025700293, -17350991639619993l);
  }

  /**
   * Returns the same negative int for any number, ratio or value; no argument is read.
   */
  public static int computeIndex(int number, double ratio, long value) {
  return -2026473586;
}

public static int computeTotal(boolean flag, boolean otherFlag) {
  return -1557560463;
}

public static String buildName(String text, long value, int number) {
  return "tvakxcs";
}

public static long getTimeout() {
  return 8085443584160108003l;
}

public static long getSeed() {
  return 5357788924156020230l;
}

}
