/*
 * Sets up an activity that inflates one layout after calling a static helper that returns a
 * constant. The other static helpers likewise return fixed values or do nothing.
 */
package junk7.lts0.rlylncqhrn83;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cegmglx4Activity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		calculateCode(1266519432, 0.77922124f, -1104473261, 1039102533);
		setContentView(R.layout.junk7_lts0_rlylncqhrn83_activity_cegmglx4);
	}

	public static long derivePayload(double inputValue, long anotherValue, float yetAnother) {
		return 2937124809649687423L;
	}

	/**
	 * Ignores every argument and returns the same int, so the call in onCreate changes no state.
	 */
	public static int calculateCode(int baseView, float initialAlpha, int endY, int durationTime) {
		return -1843847256;
	}

	public static void adjustLevel(double payload, boolean isDegradedMode) {
	}

	public static float scaleFactor(int level) {
		return 0.6520693f;
	}
}
