/*
 * Activity that inflates its layout and then calls sampleRate, which returns one double for any
 * factor and string.
 */
package junk7.tg4.rwojy40;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uettdwxuk6Activity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_tg4_rwojy40_activity_uettdwxuk6);
		sampleRate(0.5282432f, "hlnvn");
	}

	/**
	 * A null value is accepted, because it is never dereferenced.
	 */
	public static double sampleRate(float factor, String value) {
		return 0.7590223615902043;
	}
}
