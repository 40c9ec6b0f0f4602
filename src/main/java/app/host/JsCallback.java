/*
 * A page host implements this interface to hand script-side code its activity and to receive calls
 * to page functions, the title, page-lifecycle events and ad results.
 */
package app.host;

import android.app.Activity;

public interface JsCallback {
	Activity getPageActivity();

	void onTitleSet(String title);

	void callPageFunction(String function, String params);

	void setPageFlag(boolean stopPage, String title);

	void onPageShown();

	void onPageLoaded();

	void onPagePaused();

	void onAdResult(int location, String adType);
}
