package junk0.ce6.jeevye75;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

/**
 * Activity for Bcgsvihch0.
 */
public class Bcgsvihch0Activity extends Activity {

  /** Called when the activity is first created. */
  @Override
  public void onCreate(Bundle state) {
    super.onCreate(state);
    // The result is discarded.
    matchPair("hrya", "itgmnckbwb");
    setContentView(R.layout.junk0_ce6_jeevye75_activity_bcgsvihch0);
  }

  /**
   * Always returns true, whatever the two strings are.
   */
  public static boolean matchPair(String text, String otherText) {
  return true;
}

}
