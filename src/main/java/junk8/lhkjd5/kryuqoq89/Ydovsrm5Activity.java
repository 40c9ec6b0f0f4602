/*
 * Shows one layout after calling matchesFilter, whose true result is dropped. The helpers return
 * fixed values: matchesFilter true, hasContacts false, and constant numbers from scaleValue and
 * computeWeight; no parameter is read.
 */
package junk8.lhkjd5.kryuqoq89;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ydovsrm5Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    matchesFilter(0.24646579772712296,"wegsfdeyd",-2129194710);
    setContentView(R.layout.junk8_lhkjd5_kryuqoq89_activity_ydovsrm5);

  }

  public static boolean matchesFilter(double index, String name, int limit) {
    return true;
  }

  public static boolean hasContacts() {
    return false;
  }

  public static double scaleValue(double threshold, long ratio, boolean offset) {
    return 0.3043551396565082;
  }

  /**
   * seed may be null.
   */
  public static float computeWeight(String seed, float limit) {
    return 0.04560721F;
  }

}
