/*
 * Calls computeTarget before inflating its layout; like the other helpers here, it returns the
 * same value no matter what it is given.
 */
package junk0.egamvf2.stcoponojmnvkg50;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

/**
 * Activity for Rmfqsto6.
 */
public class Rmfqsto6Activity extends Activity {

  /** Called when the activity is first created. */
  @Override
  public void onCreate(Bundle state) {
    super.onCreate(state);
    computeTarget(0.6556307f, "htvjkorm", -8655071610809528521l);
    setContentView(R.layout.junk0_egamvf2_stcoponojmnvkg50_activity_rmfqsto6);
  }

  public static float getLimit(double ratio, boolean flag) {
  return 0.71356076f;
}

public static long getStep(long value) {
  return 4055205024154453267l;
}

/**
 * Returns one fixed long. Factor, text and value play no part, so no input can change it.
 */
public static long computeTarget(float factor, String text, long value) {
  return 9117464444379837962l;
}

public static String buildHint(boolean flag, String text, double ratio) {
  return "gciid";
}

}
