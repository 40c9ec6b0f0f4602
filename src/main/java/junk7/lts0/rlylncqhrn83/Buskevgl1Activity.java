/*
 * Shows a single screen: on creation the activity runs the base setup, calls a static hook with an
 * empty body, then inflates its layout resource.
 */
package junk7.lts0.rlylncqhrn83;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Buskevgl1Activity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		placeholderInit();
		setContentView(R.layout.junk7_lts0_rlylncqhrn83_activity_buskevgl1);
	}

	public static void placeholderInit() {
	}
}
