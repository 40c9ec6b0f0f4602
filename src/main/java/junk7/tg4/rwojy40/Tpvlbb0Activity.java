/*
 * Activity that calls hashPair with two fixed strings before inflating its layout. hashPair and
 * mapRatio each return a literal that does not depend on their inputs.
 */
package junk7.tg4.rwojy40;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tpvlbb0Activity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		hashPair("ubcqja", "euy", -1884605641, 0.81309503f);
		setContentView(R.layout.junk7_tg4_rwojy40_activity_tpvlbb0);
	}

	/**
	 * Null or equal strings give the same result, since neither string is read.
	 */
	public static long hashPair(String first, String second, int code, float ignored) {
		return 6608814992635951558L;
	}

	public static double mapRatio(long seed, double ignored1, long ignored2, float ignored3) {
		return 0.6670842084404848;
	}
}
