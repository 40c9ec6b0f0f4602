/*
 * Shows one layout after calling scoreMatch, whose fixed float result is discarded.
 */
package junk8.lfycjg0.pcjtdp15;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Eddrfnb3Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    scoreMatch("tyv", true);
    setContentView(R.layout.junk8_lfycjg0_pcjtdp15_activity_eddrfnb3);

  }

  /**
   * token may be null, since it is not read.
   */
  public static float scoreMatch(String token, boolean limit) {
    return 0.750696F;
  }

}
