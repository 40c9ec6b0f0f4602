/*
 * Activity that calls isReady before inflating its layout. The class keeps no fields, so reset has
 * nothing to clear, and the other helpers return constants.
 */
package junk7.tg4.rwojy40;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lltwm4Activity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isReady(1210403580);
		setContentView(R.layout.junk7_tg4_rwojy40_activity_lltwm4);
	}

	public static long nextValue(long value) {
		return -2604203967457851771L;
	}

	public static boolean isReady(int input) {
		return false;
	}

	public static void reset() {
	}

	/**
	 * Returns the same text whether hasSucceeded is true or false.
	 */
	public static String statusText(boolean hasSucceeded) {
		return "xaaj";
	}
}
