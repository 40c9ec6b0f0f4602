/*
 * Activity that calls pickCode with a fixed salt and then inflates its layout. Both static helpers
 * return constants without reading their arguments.
 */
package junk7.qcmj9.issrjkdghxyc114;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hleci4Activity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		pickCode(2048188529);
		setContentView(R.layout.junk7_qcmj9_issrjkdghxyc114_activity_hleci4);
	}

	public static int pickCode(int salt) {
		return 418475876;
	}

	/**
	 * Returns false for every input, including a null string.
	 */
	public static boolean checkAccess(int a, boolean b, String c) {
		return false;
	}
}
