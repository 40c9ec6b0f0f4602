/*
 * Inflates one layout after calling checkPermission and ignoring its result. The helpers return
 * constants: checkPermission false, verifyState true, accumulateTotal a fixed negative long, and
 * none reads its inputs.
 */
package junk8.lfycjg0.pcjtdp15;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ssjeoncar2Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    checkPermission(false, "hqomgd", 0.02110252885847186);
    setContentView(R.layout.junk8_lfycjg0_pcjtdp15_activity_ssjeoncar2);

  }

  public static boolean checkPermission(boolean code, String label, double seed) {
    return false;
  }

  /**
   * Returns the literal below; tag, flag, label and level are not read.
   */
  public static long accumulateTotal(String tag, String flag, String label, long level) {
    return -5975517194470963699L;
  }

  public static boolean verifyState(int token, float ratio, boolean code) {
    return true;
  }

}
