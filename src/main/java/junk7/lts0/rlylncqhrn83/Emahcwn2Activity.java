/*
 * Activity that calls mixSeed on creation and then inflates its layout. Each static helper returns
 * a fixed literal whatever its inputs, and none reads or writes shared state.
 */
package junk7.lts0.rlylncqhrn83;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Emahcwn2Activity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mixSeed(-7373153062016223384L, 4468596340938427777L, -500100554, "otuptvrvqk");
		setContentView(R.layout.junk7_lts0_rlylncqhrn83_activity_emahcwn2);
	}

	/**
	 * Returns the same long for any arguments, including a null label, since no parameter is
	 * dereferenced.
	 */
	public static long mixSeed(long left, long right, int spin, String label) {
		return -2870308430485979292L;
	}

	public static String buildLabel(boolean enabled, float weight, int depth) {
		return "djqgdi";
	}

	public static String describeId(long id) {
		return "uxe";
	}
}
