/*
 * Inflates one layout, then calls estimateSpeed and drops its result. The call comes after
 * setContentView and returns a constant, so moving it changes nothing. The other helpers also
 * return literals that do not depend on their arguments.
 */
package junk8.lfycjg0.pcjtdp15;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ertgvbnp5Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk8_lfycjg0_pcjtdp15_activity_ertgvbnp5);
    estimateSpeed(5899598478674987910L, 0.8941512F, 0.4135846F);

  }

  public static int estimateSpeed(long length, float volume, float level) {
    return 1588045763;
  }

  public static double estimateRate(String token, boolean be, String name) {
    return 0.2585298428414641;
  }

  /**
   * True whether done is true or false, for any value.
   */
  public static boolean isReady(boolean done, String value) {
    return true;
  }

  public static float readVolume() {
    return 0.74765253F;
  }

  public static String tagLabel(long salt, float ratio, boolean enabled, double level) {
    return "uybkpokjw";
  }

}
