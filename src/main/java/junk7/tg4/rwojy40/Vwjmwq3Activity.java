/*
 * Activity that inflates its layout and then calls logEvent, whose empty body means nothing is
 * logged or stored.
 */
package junk7.tg4.rwojy40;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vwjmwq3Activity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_tg4_rwojy40_activity_vwjmwq3);
		logEvent("cktrck", 0.047187746f, -5550655700045049771L, false);
	}

	public static void logEvent(String label, float weight, long count, boolean enabled) {
	}
}
