/*
 * Activity that calls adjustScore with a fixed double before inflating its layout. Its helpers
 * either have empty bodies or return constants, so no call changes any state.
 */
package junk7.lts0.rlylncqhrn83;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Toauljsat0Activity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		adjustScore(0.8317799672248358);
		setContentView(R.layout.junk7_lts0_rlylncqhrn83_activity_toauljsat0);
	}

	public static void adjustScore(double baseValue) {
	}

	/**
	 * No parameter is read, so every call returns the same double.
	 */
	public static double weighValue(double baseValue, float ignored1, float ignored2, float ignored3) {
		return 0.4953541167581974;
	}

	public static void recordEvent(long timestamp, boolean success, double metricValue) {
	}

	public static float readRatio() {
		return 0.54452264f;
	}
}
