/*
 * Activity that reads a constant float through readWeight, discarding it, and then inflates its
 * layout resource.
 */
package junk7.qcmj9.issrjkdghxyc114;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hyrcthib3Activity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readWeight();
		setContentView(R.layout.junk7_qcmj9_issrjkdghxyc114_activity_hyrcthib3);
	}

	/**
	 * Returns the same float on every call, and there is no backing field.
	 */
	public static float readWeight() {
		return 0.3992406f;
	}
}
