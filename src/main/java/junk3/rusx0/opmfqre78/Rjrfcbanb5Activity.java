/*
 * Shows a single screen from a fixed layout. onCreate calls none of the static helpers, each of
 * which returns a constant regardless of input.
 */
package junk3.rusx0.opmfqre78;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rjrfcbanb5Activity extends Activity {

	/**
	 * Returns the same literal string for any arguments.
	 */
	public static String formatLabel(float f, float g, long l, double d) {
		return "vdafptlno";
	}

	public static long buildKey(int i, int j, double d, String s) {
		return -1768245720230913064L;
	}

	public static String describeSize(float f) {
		return "oqnc";
	}

	public static float estimateScale(double d, float f) {
		return 0.23147392f;
	}

	/**
	 * Always reports false, since no state is checked.
	 */
	public static boolean isReady() {
		return false;
	}

	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
		setContentView(R.layout.junk3_rusx0_opmfqre78_activity_rjrfcbanb5);
	}
}
