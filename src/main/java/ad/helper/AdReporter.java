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

    public static void reportClick(ADItemData ad, boolean fromView, int downX, int downY, int upX, int upY,
                                   String source, String adType, String posId, int mode, boolean special) {
        report("click", ad, fromView, downX, downY, upX, upY, source, adType, posId, mode, special);
    }

    /**
     * A tap on the ad's privacy or permission tab.
     */
    public static void reportClick(ADItemData ad, String source) {
        report("click", ad, source);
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

    public static void reportRequest(String codeId, String slotId, String adType, int count, int mode, int orientation,
                                     int source, int sourceCount) {
        report("request", null, codeId, slotId, adType, count, mode, orientation, source, sourceCount);
    }

    public static void reportResult(String codeId, String slotId, String adType, String placement, int mode, int count,
                                    int result, int code, String msg, int source) {
        report("result", null, codeId, slotId, adType, placement, mode, count, result, code, msg, source);
    }

    public static void reportShow(String adType, String source, String placement, String slotId, String requestId,
                                  int mode) {
        report("show", null, adType, source, placement, slotId, requestId, mode);
    }

    public static void reportClick(String adType, String source, String placement, String slotId, String requestId,
                                   int mode) {
        report("click", null, adType, source, placement, slotId, requestId, mode);
    }

    /**
     * Close of a video ad, with the last press on its strip: x, y and how long it lasted.
     */
    public static void reportClose(ADItemData ad, String requestId, double pressX, double pressY, double pressDuration) {
        report("close", ad, requestId, pressX, pressY, pressDuration);
    }

    public static void reportPlayFinish(ADItemData ad, String requestId) {
        report("playFinish", ad, requestId);
    }

    public static void reportPlayStop(ADItemData ad, String requestId, String sourceTag, int reason, int position,
                                      int clickSource) {
        report("playStop", ad, requestId, sourceTag, reason, position, clickSource);
    }

    public static void reportPlayProgress(ADItemData ad, int position, int duration, int mode, String requestId,
                                          String sourceTag) {
        report("playProgress", ad, position, duration, mode, requestId, sourceTag);
    }

    public static void reportClose(ADItemData ad, String posId, String adType, int x, int y, int action) {
        report("close", ad, posId, adType, x, y, action);
    }

    public static void reportClick(ADItemData ad, boolean realClick, int downX, int downY, int upX, int upY,
                                   String adType, int clickResult, String posId, int source) {
        report("click", ad, realClick, downX, downY, upX, upY, adType, clickResult, posId, source);
    }

    public static void reportShow(ADItemData ad, int left, int top, int right, int bottom, String adType,
                                  String posId, int source) {
        report("show", ad, left, top, right, bottom, adType, posId, source);
    }

    public static void reportEvent(ADItemData ad, Constants.AdEventType type, int downX, int downY, int upX, int upY,
                                   int left, int top, int right, int bottom, String posId) {
        report("event:" + type, ad, downX, downY, upX, upY, left, top, right, bottom, posId);
    }

    public static void reportClick(ADItemData ad, boolean fromView, int x, int y, int width, int height, String tag,
                                   int source, long touchTime, int clickResult, boolean fromBasic) {
        report("click", ad, fromView, x, y, width, height, tag, source, touchTime, clickResult, fromBasic);
    }

    public static void reportSplashOver(ADItemData ad, String requestId, int downX, int downY, int upX) {
        report("splashOver", ad, requestId, downX, downY, upX);
    }

    public static void reportStatus(String adType, ADItemData ad, int result) {
        report("status", ad, adType, result);
    }

    public static void reportLoadResult(String adType, ADItemData ad, int result) {
        report("loadResult", ad, adType, result);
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
