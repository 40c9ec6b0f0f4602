/*
 * Inflates one layout after a scaleFactor call whose result is dropped. The other helpers likewise
 * return constants and read none of their parameters.
 */
package junk8.lfycjg0.pcjtdp15;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Apfhumxjb0Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    scaleFactor(0.020322969890833598, "sxooxypojv", -1906360673, 0.98478854F);
    setContentView(R.layout.junk8_lfycjg0_pcjtdp15_activity_apfhumxjb0);

  }

  public static int getMaxRetries() {
    return -1259842665;
  }

  /**
   * count and enabled are not read, so adjustCount(0, false) and adjustCount(5, true) give the
   * same int.
   */
  public static int adjustCount(int count, boolean enabled) {
    return 1080625039;
  }

  public static double scaleFactor(double seed, String level, int code, float ratio) {
    return 0.32120505765608065;
  }

}
