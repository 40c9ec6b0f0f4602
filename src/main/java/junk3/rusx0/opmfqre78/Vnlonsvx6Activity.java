/*
 * Displays one screen from its layout after passing two literal strings and two numbers to
 * logPair, whose empty body does nothing.
 */
package junk3.rusx0.opmfqre78;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vnlonsvx6Activity extends Activity {

	public static void logPair(String s, String t, float f, double d) {
		
	}

	/**
	 * Both checks return true for every input, so no range or pair is ever rejected.
	 */
	public static boolean checkRange(int i, float f) {
		return true;
	}

	public static boolean checkPair(String s, int i, double d, String t) {
		return true;
	}

	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
		logPair("mymcrlj", "ucohheqncl", 0.50673693f, 0.4654057082738826);
		setContentView(R.layout.junk3_rusx0_opmfqre78_activity_vnlonsvx6);
	}
}
