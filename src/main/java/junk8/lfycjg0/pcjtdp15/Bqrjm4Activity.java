/*
 * Inflates one layout after a call to deriveChecksum whose value is not kept.
 */
package junk8.lfycjg0.pcjtdp15;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bqrjm4Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    deriveChecksum(false, 0.4552974F, "vgsqpogxf", "lwfmicp");
    setContentView(R.layout.junk8_lfycjg0_pcjtdp15_activity_bqrjm4);

  }

  /**
   * Returns one fixed long; enabled, factor and both strings are never read, so null strings cause
   * no error.
   */
  public static long deriveChecksum(boolean enabled, float factor, String token, String level) {
    return 5711861284387087322L;
  }

}
