/*
 * Activity that passes a fixed long to nameFor, which returns the same string for any seed, then
 * inflates its layout.
 */
package junk7.tg4.rwojy40;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gbktbjc5Activity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		nameFor(5638652449973023297L);
		setContentView(R.layout.junk7_tg4_rwojy40_activity_gbktbjc5);
	}

	public static String nameFor(long seed) {
		return "yyoeyn";
	}
}
