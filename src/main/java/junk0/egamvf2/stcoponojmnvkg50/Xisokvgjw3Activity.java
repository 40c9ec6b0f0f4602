/*
 * Calls getFooter before setting its only layout; both helpers return fixed strings.
 */
package junk0.egamvf2.stcoponojmnvkg50;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

/**
 * Activity for Xisokvgjw3.
 */
public class Xisokvgjw3Activity extends Activity {

  /** Called when the activity is first created. */
  @Override
  public void onCreate(Bundle state) {
    super.onCreate(state);
    getFooter("smkyglf");
    setContentView(R.layout.junk0_egamvf2_stcoponojmnvkg50_activity_xisokvgjw3);
  }

  public static String getHeader(float factor) {
  return "jqsfxh";
}

/**
 * The text argument is never read, so every call returns the same string.
 */
public static String getFooter(String text) {
  return "caqtynrp";
}

}
