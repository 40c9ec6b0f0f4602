/*
 * Activity that inflates its layout first and only then calls computeStamp. The three static
 * helpers each return a constant and hold no state between calls.
 */
package junk7.lts0.rlylncqhrn83;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jybuqcc5Activity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_lts0_rlylncqhrn83_activity_jybuqcc5);
		computeStamp(2735341530326645478L, 1440467079, true, 1511546201);
	}

	public static long resolveOffset(int start, String tag, float factor) {
		return -4681475516594380544L;
	}

	public static String readTag() {
		return "ggp";
	}

	/**
	 * None of the four arguments is read, so the result never depends on seed, mask, lock or
	 * limit.
	 */
	public static long computeStamp(long seed, int mask, boolean lock, int limit) {
		return 1757602491070322075L;
	}
}
