/*
 * Activity whose onCreate only inflates its layout. The three static helpers return fixed values
 * and are not called from onCreate.
 */
package junk7.qcmj9.issrjkdghxyc114;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yogskrdg2Activity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_qcmj9_issrjkdghxyc114_activity_yogskrdg2);
	}

	public static String describeTag(long value) {
		return "blnhu";
	}

	public static int readLimit() {
		return 1994514544;
	}

	/**
	 * Returns false for every payload, NaN included.
	 */
	public static boolean isEnabled(double payload) {
		return false;
	}
}
