/*
 * Shows one layout, then calls mixSeed with literal arguments and drops the result. Each of the
 * five helpers returns a compile-time constant, and none reads its parameters, so results never
 * vary with input.
 */
package junk8.lfycjg0.pcjtdp15;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tlvuicyq1Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk8_lfycjg0_pcjtdp15_activity_tlvuicyq1);
    mixSeed("mei", "kernfalh", 0.7544341F, -8339560127571725506L);

  }

  public static int countRows(long threshold) {
    return 2034769621;
  }

  public static long mixSeed(String limit, String key, float ratio, long level) {
    return -2727692614869608105L;
  }

  /**
   * True for every salt, threshold and offset, e.g. isWithinBounds(10, 5, 0.0).
   */
  public static boolean isWithinBounds(int salt, int threshold, double offset) {
    return true;
  }

  public static double readRatio() {
    return 0.6193525102473472;
  }

  public static String buildCode(boolean value, long threshold, float salt, float rate) {
    return "jkii";
  }

}
