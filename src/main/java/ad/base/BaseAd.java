package ad.base;

import android.app.Activity;

import com.vivo.ad.model.PositionUnit;
import com.vivo.mobilead.model.VivoAdError;

import java.util.HashMap;
import java.util.UUID;

import ad.callback.AdCallback;
import ad.callback.AdParams;
import ad.helper.AdLog;
import ad.helper.AdResponse;
import ad.helper.StrategyHelper;

/**
 * Base of one ad source of a banner or interstitial position. While it takes part in a union
 * request it reports its load result to the extend callback; otherwise, or once chosen, it tells
 * the host's listener.
 */
public class BaseAd {

    private static final String TAG = "BaseAd";

    public Activity activity;
    public AdParams listener;
    /**
     * Position id of this source; it is also the code id the source's SDK is asked with.
     */
    public String positionId;
    public String codeId;
    /**
     * Position id of the union position this source is a candidate of.
     */
    public String slotId;
    public String placement;
    public String reqId;
    public String requestId;
    public String token;
    public HashMap<Integer, PositionUnit> reportDataMap;
    private AdCallback extendCallback;
    private long loadStartTime;
    private boolean destroyed;

    public BaseAd(Activity activity, String positionId, AdParams listener) {
        this.activity = activity;
        this.positionId = positionId;
        this.codeId = positionId;
        this.slotId = positionId;
        this.listener = listener;
        this.reqId = UUID.randomUUID().toString();
        this.requestId = reqId;
        this.reportDataMap = StrategyHelper.getPositionUnits(positionId);
    }

    public void prepare() {
        destroyed = false;
    }

    public void destroy() {
        destroyed = true;
    }

    public void setExtendCallback(AdCallback callback) {
        this.extendCallback = callback;
    }

    public void setAdCallback(AdCallback callback) {
        setExtendCallback(callback);
    }

    public void setTraceId(String traceId) {
        setReqId(traceId);
    }

    public void setReqId(String reqId) {
        this.reqId = reqId;
    }

    public void setParentPositionId(String positionId) {
        this.slotId = positionId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void markLoadStart() {
        loadStartTime = System.currentTimeMillis();
    }

    /**
     * Hands a load result to the union request this source takes part in; without one, a failure
     * goes to the listener.
     */
    public void dispatchResponse(AdResponse response) {
        if (extendCallback != null) {
            extendCallback.onResponse(response);
        } else if (!response.isSuccess()) {
            notifyAdFailed(new VivoAdError(response.getErrorMessage(), response.getErrorCode()));
        }
    }

    public void dispatchError(VivoAdError error) {
        if (extendCallback != null) {
            extendCallback.onResponse(new AdResponse().setSuccess(false).setErrorCode(error.ཛྷ())
                    .setErrorMessage(error.उ()));
        } else {
            notifyAdFailed(error);
        }
    }

    public void onReceived() {
        if (extendCallback != null) {
            extendCallback.onResponse(new AdResponse().setSuccess(true).setToken(token).setRequestId(reqId));
        } else if (listener != null && !destroyed) {
            AdLog.info(TAG, "ad ready after " + (System.currentTimeMillis() - loadStartTime) + " ms");
            listener.onAdReady();
        }
    }

    public void onExposed() {
        notifyAdShow();
    }

    public void onClicked() {
        notifyAdClick();
    }

    public void dismiss() {
        notifyAdClose();
    }

    public void notifyAdShow() {
        if (listener != null) {
            listener.onAdShow();
        }
    }

    public void notifyAdClick() {
        if (listener != null) {
            listener.onAdClick();
        }
    }

    public void notifyAdClose() {
        if (listener != null) {
            listener.onAdClosed();
        }
    }

    public void notifyAdFailed(VivoAdError error) {
        if (listener != null) {
            listener.onAdFailed(error);
        }
    }
}
