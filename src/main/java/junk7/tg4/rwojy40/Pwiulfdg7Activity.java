/*
 * Activity that calls computeRate with fixed arguments and then inflates its layout. Each of the
 * three float helpers returns its own literal and ignores its parameters.
 */
package junk7.tg4.rwojy40;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pwiulfdg7Activity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeRate(-1865314482, false, "qiqh", 0.4427821744633085);
		setContentView(R.layout.junk7_tg4_rwojy40_activity_pwiulfdg7);
	}

	public static float pickScale(boolean precedence) {
		return 0.42313737f;
	}

	/**
	 * Gives the same result whatever the flag or the two inputs, so it does not interpolate
	 * between left and right.
	 */
	public static float blendLevel(float left, float right, boolean flag) {
		return 0.14480782f;
	}

	public static float computeRate(int base, boolean flag, String label, double multiplier) {
		return 0.6769558f;
	}
}
