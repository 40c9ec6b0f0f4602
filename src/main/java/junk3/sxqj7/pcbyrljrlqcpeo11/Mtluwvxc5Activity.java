/*
 * Displays one screen from its layout, then calls isAccepted with literal arguments and discards
 * the result.
 */
package junk3.sxqj7.pcbyrljrlqcpeo11;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mtluwvxc5Activity extends Activity {

	/**
	 * Returns the same long for any string, null included, since the input string is never read.
	 */
	public static long parseTimestamp(String s) {
		return -2711519148532438244L;
	}

	public static void recordEvent(double d, boolean b, long l, int i) {
		
	}

	/**
	 * isAccepted always yields true and isClosed always yields false, whatever arguments they
	 * receive.
	 */
	public static boolean isAccepted(double d, int i, String s) {
		return true;
	}

	public static boolean isClosed(double d) {
		return false;
	}

	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
		setContentView(R.layout.junk3_sxqj7_pcbyrljrlqcpeo11_activity_mtluwvxc5);
		isAccepted(0.9694685773131919, 1700618778, "uuaxno");
	}
}
