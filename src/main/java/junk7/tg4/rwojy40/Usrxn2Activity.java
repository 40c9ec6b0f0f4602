/*
 * Activity that calls isActive before inflating its layout. Every static helper returns a fixed
 * literal, so lookupId, tagFor and formatTag give identical results across calls.
 */
package junk7.tg4.rwojy40;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Usrxn2Activity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isActive();
		setContentView(R.layout.junk7_tg4_rwojy40_activity_usrxn2);
	}

	public static boolean isActive() {
		return true;
	}

	public static long lookupId(int index, float factor, String value) {
		return 6286780018738723442L;
	}

	public static String tagFor(long value, int count) {
		return "mkgvapbi";
	}

	/**
	 * The retries count does not change the result, nor do value and count.
	 */
	public static String formatTag(long value, int count, int retries) {
		return "uxtprttpe";
	}
}
