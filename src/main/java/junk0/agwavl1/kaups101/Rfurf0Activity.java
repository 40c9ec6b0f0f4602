package junk0.agwavl1.kaups101;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

/**
 * Activity for Rfurf0.
 */
public class Rfurf0Activity extends Activity {

  /** Called when the activity is first created. */
  @Override
  public void onCreate(Bundle state) {
    super.onCreate(state);
    // The result is discarded before the layout is set.
    checkFlag(true, 0.13496774f);
    setContentView(R.layout.junk0_agwavl1_kaups101_activity_rfurf0);
  }

  /**
   * Always returns false, whatever the arguments.
   */
  public static boolean checkFlag(boolean flag, float factor) {
  return false;
}

}
