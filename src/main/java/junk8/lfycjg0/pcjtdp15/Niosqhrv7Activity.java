/*
 * Shows one layout after calling sampleWeight. Both static helpers return fixed numbers and ignore
 * their parameters.
 */
package junk8.lfycjg0.pcjtdp15;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Niosqhrv7Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    sampleWeight(211024068);
    setContentView(R.layout.junk8_lfycjg0_pcjtdp15_activity_niosqhrv7);

  }

  /**
   * Same double for any code, limit and force.
   */
  public static double computeFactor(long code, int limit, boolean force) {
    return 0.6527463289102821;
  }

  public static float sampleWeight(int token) {
    return 0.7960438F;
  }

}
