package app.page;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/**
 * A host of the task and ad pages (WebViewFragment, WebActivity) beside its JsCallback side: the
 * fragment or activity that holds the page, and running a page function by name.
 */
public interface PageEventListener {
    Fragment getPageFragment();

    Activity getFallbackActivity();

    void loadPageWithCode(String function, int value);
}
