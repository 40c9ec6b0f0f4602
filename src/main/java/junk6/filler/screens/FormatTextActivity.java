/*
 * Formats a literal triple through formatText before inflating a fixed layout. Each static helper
 * returns one constant and never reads its parameters, so no output depends on input.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class FormatTextActivity extends Activity {
  // Boilerplate for setting content view
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    formatText(0.2861030146711214, -1542091425364547647L, 174178271);
    setContentView(R.layout.junk6_cqw9_scegcp25_activity_gkhyepbsg4);
  }

  public static String formatText(double resource, long seed, int incrementPercent) {
    return "etvhdodbn";
  }

  /**
   * Returns a negative int for every input.
   */
  public static int getLimit(int timeHorizon, boolean rewardPool, long newlyCommittedReward) {
    return -1923720131;
  }

  public static String buildMessage(String path, boolean sourceReward, boolean strict) {
    return "jgk";
  }
}
