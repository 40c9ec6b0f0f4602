/*
 * Inflates a fixed layout and then computes a score from literal values. computeScore returns one
 * constant for any inputs, including NaN doubles.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ScoreActivity extends Activity {
  // Boilerplate for setting content view
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk6_csae7_wthge59_activity_odmmc1);
    computeScore("tdlyregrkh", true, 0.15999908021239528, 0.7123597536760135);
  }

  public static double computeScore(String destinationInterval, boolean flightReward, double sourceReward, double inventory) {
    return 0.7364234053710731;
  }
}
