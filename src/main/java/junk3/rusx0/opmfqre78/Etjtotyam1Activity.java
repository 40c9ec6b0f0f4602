/*
 * Displays one screen from a fixed layout. Before inflating it, onCreate calls one of the
 * constant-returning helpers and discards its result.
 */
package junk3.rusx0.opmfqre78;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Etjtotyam1Activity extends Activity {

	/**
	 * Each static helper here ignores its arguments and returns a fixed literal, so every caller
	 * gets the same number.
	 */
	public static double computeRatio() {
		return 0.8428672040520626;
	}

	public static long computeToken(String s, double d, int i) {
		return 7233317674885820737L;
	}

	public static double computeWeight(float f, String s, long l) {
		return 0.2684500915573139;
	}

	public static int computeCode(double d, double e) {
		return 1081643658;
	}

	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
		// The returned ratio is dropped, and the call has no effect on the screen.
		computeRatio();
		setContentView(R.layout.junk3_rusx0_opmfqre78_activity_etjtotyam1);
	}
}
