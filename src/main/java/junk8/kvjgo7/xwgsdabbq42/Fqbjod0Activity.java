/*
 * Inflates its layout and nothing more; the two static helpers return fixed values without reading
 * their arguments.
 */
package junk8.kvjgo7.xwgsdabbq42;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fqbjod0Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk8_kvjgo7_xwgsdabbq42_activity_fqbjod0);

  }

  public static int computeLevel(float factor, String label) {
    return 542500940;
  }

  /**
   * Returns the same literal for any input, null included, since value is never read.
   */
  public static String formatLabel(String value) {
    return "cdwqi";
  }

}
