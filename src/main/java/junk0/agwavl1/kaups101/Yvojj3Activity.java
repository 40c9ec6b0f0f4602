package junk0.agwavl1.kaups101;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

/**
 * Activity for Yvojj3.
 */
public class Yvojj3Activity extends Activity {

  /** Called when the activity is first created. */
  @Override
  public void onCreate(Bundle state) {
    super.onCreate(state);
    // The result is discarded.
    isValidName("duqilywl");
    setContentView(R.layout.junk0_agwavl1_kaups101_activity_yvojj3);
  }

  /**
   * Always returns true, even for an empty or null name.
   */
  public static boolean isValidName(String text) {
  return true;
}

}
