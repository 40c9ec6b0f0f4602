package ad.helper;

import android.text.TextUtils;

/**
 * Ad SDK event reports (bad arguments, show details). The server that took them is not part of
 * the app, so each report is written to the ad log.
 */
public class AdEventReporter {

    public static void report(String... fields) {
        AdLogger.logDebug("AdEventReporter", TextUtils.join(",", fields));
    }
}
