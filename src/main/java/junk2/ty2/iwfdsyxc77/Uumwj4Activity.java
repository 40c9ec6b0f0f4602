/*
 * Inflates its layout first, then calls indexName and drops the string it returns. Every helper
 * here returns a constant, so for example isIndexInRange gives true for any id and mixin.
 */
package junk2.ty2.iwfdsyxc77;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

	public class Uumwj4Activity extends Activity {
		@Override public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.junk2_ty2_iwfdsyxc77_activity_uumwj4);
			indexName(-1309298931299638185L);
		}
		public static boolean isIndexInRange(int id,long mixin) {
			return true;
		}
		public static String indexName(long hint) {
			return "qfy";
		}
		public static int indexCode(int step,double a,String b) {
			return -389012971;
		}
		public static int indexBase() {
			return 1771319162;
		}
	}
