package router;

import android.content.Context;
import android.content.Intent;

import pub.sdk.PubService;

/**
 * Opens a route that names a web address in the app's H5 page; other routes are not its own.
 */
public class UrlRouter {
    private static final UrlRouter instance = new UrlRouter();

    public static UrlRouter getInstance() {
        return instance;
    }

    /**
     * @return true when the url was an http(s) address and its page was opened
     */
    public boolean open(String url) {
        if (url == null || !(url.startsWith("http://") || url.startsWith("https://"))) {
            return false;
        }
        Context context = app.client.core.BaseApplication.instance;
        Intent intent = new Intent(context, PubService.getWebService().getTargetActivity());
        intent.putExtra("ext_webView_from_url", url);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return true;
    }
}
