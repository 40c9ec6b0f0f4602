/*
 * Activity that calls deriveToken with fixed arguments before inflating its layout. deriveToken,
 * scoreFor and isEligible each return a literal and never read their parameters.
 */
package junk7.qcmj9.issrjkdghxyc114;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ulghgdysr1Activity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		deriveToken(0.9861597443812103, -1442195104, -269968500334048930L, 0.16902256f);
		setContentView(R.layout.junk7_qcmj9_issrjkdghxyc114_activity_ulghgdysr1);
	}

	public static long deriveToken(double preferredAlgorithm, int index, long value, float minimumAlgorithm) {
		return -2359342655718679270L;
	}

	public static float scoreFor(double score) {
		return 0.20454067f;
	}

	/**
	 * Returns true for any user agent and timestamp, null or zero included.
	 */
	public static boolean isEligible(String userAgent, long timestamp) {
		return true;
	}
}
