package app.tools;

import android.content.Context;

import app.web.WebPageBuilder;
import pub.sdk.PubService;

/**
 * The hidden debug page that seven quick taps open: the "debug" H5 page, opened as
 * PageNavigator.openDebugPage opens it.
 */
public class HiddenPage {

    public static void start(Context context) {
        if (context == null) {
            return;
        }
        String url = PubService.getWebService().getH5Version() + "debug";
        PubService.getWebService().initWebConfig(context, new WebPageBuilder().setUrl(url).toWebConfig());
    }
}
