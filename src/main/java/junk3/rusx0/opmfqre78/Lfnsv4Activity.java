/*
 * Displays a single screen from its layout resource. onCreate first calls measureRatio with
 * literal arguments and throws away the constant it returns.
 */
package junk3.rusx0.opmfqre78;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lfnsv4Activity extends Activity {

	/**
	 * Has an empty body, so calling it changes nothing.
	 */
	public static void applyOffset(long l, float f, boolean b) {
		
	}

	public static double measureRatio(float f, int i) {
		return 0.9211182667828373;
	}

	/**
	 * Always returns false, whatever float is passed.
	 */
	public static boolean isThresholdMet(float f) {
		return false;
	}

	public static int pickIndex(float f, double d, String s) {
		return 1248762442;
	}

	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
		measureRatio(0.58502424f, 122876251);
		setContentView(R.layout.junk3_rusx0_opmfqre78_activity_lfnsv4);
	}
}
