/*
 * Shows one layout after calling getColumnCount and dropping its int. The sizing helpers return
 * fixed floats that do not depend on their arguments.
 */
package junk8.lhkjd5.kryuqoq89;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nluqdx4Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getColumnCount();
    setContentView(R.layout.junk8_lhkjd5_kryuqoq89_activity_nluqdx4);

  }

  public static float computeSpacing(int value, double offset) {
    return 0.763945F;
  }

  public static int getColumnCount() {
    return 1863202687;
  }

  /**
   * code may be null, since no argument is read.
   */
  public static float measureWidth(long salt, float limit, String code, double action) {
    return 0.6089846F;
  }

}
