/*
 * Shows one screen from a fixed layout. onCreate first calls computeStamp with literal arguments
 * and discards the long it returns.
 */
package junk3.sxqj7.pcbyrljrlqcpeo11;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cregi2Activity extends Activity {

	/**
	 * Rejects every record, because the result is false whatever is passed.
	 */
	public static boolean verifyRecord(int i, String s, long l, String t) {
		return false;
	}

	/**
	 * Returns a fixed negative count that is not derived from any of the four arguments.
	 */
	public static int countRetries(long l, int i, boolean b, float f) {
		return -1903877547;
	}

	public static long computeStamp(int i, String s) {
		return 7596645013354475395L;
	}

	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
		computeStamp(-1765184758, "wxxxgx");
		setContentView(R.layout.junk3_sxqj7_pcbyrljrlqcpeo11_activity_cregi2);
	}

}
