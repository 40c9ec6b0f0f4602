package ads;

import android.app.Activity;

/**
 * Opens a web page of the ad SDK.
 */
public interface ActivityOpener {

    void openPage(Activity activity, String url);

    void openPageWithReuse(Activity activity, String url, boolean reuseActivity);
}
