/*
 * Shows one layout, then calls pickLabel and drops its string. All four helpers are static and
 * hold no state: two return fixed strings, getPriority a fixed int, and dispatchEvent does
 * nothing.
 */
package junk8.lhkjd5.kryuqoq89;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fyttn2Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk8_lhkjd5_kryuqoq89_activity_fyttn2);
    pickLabel(false,83750286,0.21548303115447143);

  }

  public static int getPriority() {
    return 334271579;
  }

  public static void dispatchEvent(String name) {
    return;
  }

  public static String buildTag(boolean limit, long action) {
    return "iynj";
  }

  public static String pickLabel(boolean flag, int offset, double action) {
    return "msafl";
  }

}
