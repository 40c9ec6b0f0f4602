/*
 * Activity that passes a fixed double to transformValue, which returns one constant for every
 * input, then inflates its layout.
 */
package junk7.lts0.rlylncqhrn83;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Smwtsmp3Activity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		transformValue(0.6097063369565978);
		setContentView(R.layout.junk7_lts0_rlylncqhrn83_activity_smwtsmp3);
	}

	/**
	 * Returns the same value even for NaN or infinite input.
	 */
	public static double transformValue(double value) {
		return 0.38603559937427845;
	}
}
