/*
 * Activity that calls labelFor with fixed numbers and then inflates its layout. labelFor reads
 * none of its arguments and returns one literal.
 */
package junk7.tg4.rwojy40;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Brwvfo1Activity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		labelFor(0.04084146f, 271343557, 0.22193122f);
		setContentView(R.layout.junk7_tg4_rwojy40_activity_brwvfo1);
	}

	public static String labelFor(float ignored1, int ignored2, float ignored3) {
		return "slql";
	}
}
