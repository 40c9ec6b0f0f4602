/*
 * Activity that calls logSetting with fixed values before inflating its layout. logSetting has an
 * empty body, so it records nothing and the call has no effect.
 */
package junk7.qcmj9.issrjkdghxyc114;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yvatbjri6Activity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		logSetting(0.65384007f, "ccbr", -1877662865, 0.2958566f);
		setContentView(R.layout.junk7_qcmj9_issrjkdghxyc114_activity_yvatbjri6);
	}

	public static void logSetting(float scale, String label, int limit, float ignored) {
	}

}
