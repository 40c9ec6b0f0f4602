/*
 * Calls nameSeed, drops its constant long, then shows its layout; nameText, which returns a fixed
 * string, is not called here.
 */
package junk2.ty2.iwfdsyxc77;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

	public class Xypqt1Activity extends Activity {
		@Override public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			nameSeed();
			setContentView(R.layout.junk2_ty2_iwfdsyxc77_activity_xypqt1);

		}
		public static String nameText() {
			return "pkjdr";
		}
		public static long nameSeed() {
			return 958444640762016433L;
		}
	}
