/*
 * Shows a single layout after calling flagCode with fixed arguments and discarding the result;
 * neither helper reads its parameters, so both return constants.
 */
package junk2.lqup1.ndlxmxd96;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

	public class Hanjfqu2Activity extends Activity {
		@Override public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			flagCode(4264145725266723566L,false,"osxgecybei");
			setContentView(R.layout.junk2_lqup1_ndlxmxd96_activity_hanjfqu2);

		}
		/**
		 * A null mix does not throw, because mix is never used.
		 */
		public static int flagCode(long control,boolean seed,String mix) {
			return 1743911171;
		}
		public static long mixValue(long alpha,long beta,boolean flip,long scale) {
			return 8000017068059874585L;
		}
	}
