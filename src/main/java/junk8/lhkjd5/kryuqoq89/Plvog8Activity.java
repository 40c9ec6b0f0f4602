/*
 * Inflates one layout after calling codeForTemp and discarding its int. The two boolean helpers
 * always return false, whatever the inputs.
 */
package junk8.lhkjd5.kryuqoq89;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Plvog8Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    codeForTemp(0.9863938424268576);
    setContentView(R.layout.junk8_lhkjd5_kryuqoq89_activity_plvog8);

  }

  public static boolean isSunny(double seed, float code) {
    return false;
  }

  /**
   * The same int comes back for any double, including NaN.
   */
  public static int codeForTemp(double code) {
    return 402484069;
  }

  public static boolean checkHumidity(int name, float hash, float value, long ratio) {
    return false;
  }

}
