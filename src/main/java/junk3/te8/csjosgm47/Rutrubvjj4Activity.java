/*
 * Displays one screen from a fixed layout, then calls sumCodes with literal arguments and discards
 * its result.
 */
package junk3.te8.csjosgm47;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rutrubvjj4Activity extends Activity {

	/**
	 * Returns a fixed int without summing the arguments, so large long inputs cannot cause
	 * overflow.
	 */
	public static int sumCodes(int i, long l, long m, String s) {
		return 2005932779;
	}

	public static float scaleFactor(float f) {
		return 0.790006f;
	}

	public static float adjustWeight(double d, float f, boolean b) {
		return 0.37828535f;
	}

	/**
	 * The body is empty, and all four arguments are ignored.
	 */
	public static void updateBounds(int i, double d, double e, double f) {
		
	}

	/**
	 * Returns the same string for every combination of level and flags.
	 */
	public static String describeLevel(double d, boolean b, boolean c, int i) {
		return "devsnljqqc";
	}

	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
		setContentView(R.layout.junk3_te8_csjosgm47_activity_rutrubvjj4);
		sumCodes(-881909609, -415101055511724109L, -4465176034609815478L, "esewq");
	}
}
