package ad.helper;

import com.vivo.ad.model.ADItemData;
import com.vivo.ad.model.AdError;
import com.vivo.ad.model.k;
import com.vivo.mobilead.model.Constants;

/**
 * Ad event reports (request, result, load, show, click, end). The ad server that took them is
 * not part of the app, so each report is written to the ad log.
 */
public class AdReporter {

    private static final String TAG = "AdReporter";

    private static void report(String event, ADItemData ad, Object... fields) {
        StringBuilder line = new StringBuilder(event);
        if (ad != null) {
            line.append(" ad=").append(ad.getAdId()).append(" req=").append(ad.getRequestID());
        }
        for (Object field : fields) {
            line.append(' ').append(field);
        }
        AdLogger.logDebug(TAG, line.toString());
    }

    public static void reportEvent(ADItemData ad, Constants.AdEventType type, AdConfig2 config) {
        report("event:" + type, ad);
    }

    public static void reportShow(ADItemData ad, int state, int reportType, int reason) {
        report("show", ad, state, reportType, reason);
    }

    public static void reportAdShowDetail(ADItemData ad, AdSettings settings, int adType, int mode, String tag,
                                          long elapsed, String code, int source) {
        report("showDetail", ad, settings.getPlacementId(), adType, mode, tag, elapsed, code, source);
    }

    public static void reportClick(ADItemData ad, boolean fromView, int clickPos, int width, int height, int type,
                                   String tag, int clickResult, AdConfig2 config, int source, boolean canSkip) {
        report("click", ad, fromView, clickPos, width, height, type, tag, clickResult, source, canSkip);
    }

    public static void reportClickEvent(ADItemData ad, Constants.AdEventType type, int clickPos, int width,
                                        int height, int clickType, k area, int x, int y, int realX, int realY,
                                        AdConfig2 config) {
        report("event:" + type, ad, clickPos, width, height, clickType, x, y, realX, realY);
    }

    public static void reportSplashEnd(ADItemData ad, long elapsed, int reason, String tag, AdConfig2 config) {
        report("splashEnd", ad, elapsed, reason, tag);
    }

    public static void reportRequest(String adType, String sources, String requestId, String posId) {
        report("request", null, adType, sources, requestId, posId);
    }

    public static void reportWinResult(String adType, String result, String winSdk, int acWinSdk, String adId,
                                       String token, String posId, String reqId, String linkErrCode) {
        report("win", null, adType, result, winSdk, acWinSdk, adId, posId, reqId, linkErrCode);
    }

    public static void reportResult(String adType, String result, String winSdk, int acWinSdk, String adId,
                                    String token, String posId, String reqId, String linkErrCode) {
        reportWinResult(adType, result, winSdk, acWinSdk, adId, token, posId, reqId, linkErrCode);
    }

    public static void reportEvent(ADItemData ad, Constants.AdEventType type, String posId) {
        report("event:" + type, ad, posId);
    }

    public static void reportExpired(ADItemData ad, String adType, String posId) {
        report("expired", ad, adType, posId);
    }

    public static void reportLoad(ADItemData ad, String adType, String posId, int orientation, int count,
                                  int mode, int source, int result) {
        report("load", ad, adType, posId, orientation, count, mode, source, result);
    }

    public static void reportError(AdError error, String appId, String posId, String adType, int orientation,
                                   int count, int mode, int result, int source, int reason) {
        report("error " + error, null, appId, posId, adType, orientation, count, mode, result, source, reason);
    }
}
