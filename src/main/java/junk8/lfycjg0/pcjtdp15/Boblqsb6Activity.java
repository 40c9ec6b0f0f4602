/*
 * Displays one layout after calling isExpired, which returns false for any timestamp, and discards
 * the result.
 */
package junk8.lfycjg0.pcjtdp15;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Boblqsb6Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    isExpired(7176266913145257019L);
    setContentView(R.layout.junk8_lfycjg0_pcjtdp15_activity_boblqsb6);

  }

  /**
   * False for every long, including 0 and negative values.
   */
  public static boolean isExpired(long value) {
    return false;
  }

}
