package ad.helper;

import android.content.Context;
import android.content.Intent;

import com.vivo.ad.model.ADItemData;

/**
 * Handles a click on an ad: an app ad opens its app when it is installed.
 *
 * @return 1 when the app was opened, else 0
 */
public class ClickTracker {

    public static int trackClick(Context context, ADItemData ad, boolean allowDownload, String posId, String adType,
                                 int slotType, int source, int clickArea) {
        return trackClick(context, ad, allowDownload, AdConfig2.getInstance(), adType, posId, source, clickArea);
    }

    public static int trackClick(Context context, ADItemData ad, boolean allowDownload, AdConfig2 config,
                                 String adType, String posId, int source, int clickArea) {
        if (ad.getNormalAppInfo() != null && ad.getNormalAppInfo().getAppPackage() != null) {
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(ad.getNormalAppInfo().getAppPackage());
            if (launch != null) {
                launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(launch);
                return 1;
            }
        }
        return 0;
    }
}
