package app.page;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import app.host.JsCallback;

/**
 * A host of the task and ad pages (WebViewFragment, WebActivity): beside its JsCallback side, the
 * fragment that holds the page, the activity to fall back on, and running a page function by name
 * with a number (UsageAccessHelper answers the page this way).
 */
public interface PageEventListener extends JsCallback {
    Fragment getPageFragment();

    Activity getFallbackActivity();

    void loadPageWithCode(String function, int value);
}
