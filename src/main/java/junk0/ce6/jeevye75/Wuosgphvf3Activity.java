/*
 * Builds its screen from one layout after calling getFactor; the four static getters each return a
 * fixed number.
 */
package junk0.ce6.jeevye75;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

/**
 * Activity for Wuosgphvf3.
 */
public class Wuosgphvf3Activity extends Activity {

  /** Called when the activity is first created. */
  @Override
  public void onCreate(Bundle state) {
    super.onCreate(state);
    getFactor(0.8197478161306827, "eakawtxddx");
    setContentView(R.layout.junk0_ce6_jeevye75_activity_wuosgphvf3);
  }

  public static float getFactor(double ratio, String text) {
  return 0.45263422f;
}

/**
 * The float argument is ignored; the result is always the same double.
 */
public static double getDelay(float factor) {
  return 0.3050199462258867;
}

public static float getAlpha() {
  return 0.35536027f;
}

public static float getOffset(boolean flag) {
  return 0.19587404f;
}

}
