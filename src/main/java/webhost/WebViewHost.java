package webhost;

import app.bridge2.ScriptRunner;

import plib.core.common_main.widget.advert.bean.AdvertViewModel;

/**
 * Page host of app.jsbridge.WebBridge: runs script in the page and shows or closes the ad views
 * that the page asks for.
 */
public interface WebViewHost extends ScriptRunner {
    void showAdvert(AdvertViewModel advertViewModel);
}
