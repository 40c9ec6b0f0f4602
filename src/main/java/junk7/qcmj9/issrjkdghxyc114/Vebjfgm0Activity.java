/*
 * Activity that inflates its layout and afterwards calls makeLabel. The call's string result is
 * not stored, and makeLabel returns the same literal for any arguments.
 */
package junk7.qcmj9.issrjkdghxyc114;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vebjfgm0Activity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_qcmj9_issrjkdghxyc114_activity_vebjfgm0);
		makeLabel(3613578275400812803L, 0.8310977558811006, 0.2231003f, 0.7711991f);
	}

	public static String makeLabel(long value, double payload, float anotherPayload, float yetAnotherPayload) {
		return "vdinpxnehv";
	}

}
