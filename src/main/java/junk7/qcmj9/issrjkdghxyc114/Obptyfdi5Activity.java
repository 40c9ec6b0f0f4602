/*
 * Activity that calls readOffset, which returns a fixed float with no stored state, before
 * inflating its layout.
 */
package junk7.qcmj9.issrjkdghxyc114;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Obptyfdi5Activity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readOffset();
		setContentView(R.layout.junk7_qcmj9_issrjkdghxyc114_activity_obptyfdi5);
	}

	/**
	 * The result is a literal, so every call yields the same value.
	 */
	public static float readOffset() {
		return 0.6023242f;
	}
}
