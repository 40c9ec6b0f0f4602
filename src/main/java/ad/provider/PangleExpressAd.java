/*
 * Wraps one Pangle interaction express ad behind the BaseAdWrapper lifecycle. load() builds an
 * AdSlot for the position id and asks the SDK for a single ad. loadListener takes the first
 * result, attaches interactionListener and renders it, and only a successful render dispatches a
 * success response. Each failure path dispatches a failed AdResponse tagged with the Pangle source
 * id: SDK not initialised, load error, empty list or render failure. All but the uninitialised
 * case also report the result. show() displays the rendered ad, and dismissal destroys it.
 */
package ad.provider;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import ad.callback.AdParams;
import ad.helper.AdReporter;
import ad.helper.AdResponse;
import app.splash3.AdSdkManager;
import ad.constants.SdkConstants.AdCodes;

public class PangleExpressAd extends BaseAdWrapper {
    /**
     * Set by a non-empty load result and cleared on render failure or destroy(); show() does
     * nothing while it is null.
     */
    private TTNativeExpressAd expressAd;
    private TTAdNative.NativeExpressAdListener loadListener
            = new TTAdNative.NativeExpressAdListener() {

        @Override
        public void onError(int i, String s) {
            dispatchResponse(new AdResponse()
                    .setSourceId(AdCodes.Platform.PANGLE)
                    .setMessage(s)
                    .setCode(i)
                    .setSuccess(false));
            AdReporter.reportResult(codeId, slotId, "1", token,
                    0, 1, 2,
                    i, s, AdCodes.Platform.PANGLE);
        }

        @Override
        public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
            // Only the first ad is used, matching setAdCount(1); a null or empty list is reported
            // as failure 402114.
            if (list != null && list.size() > 0) {
                expressAd = list.get(0);
                expressAd.setExpressInteractionListener(interactionListener);
                // No success is dispatched here; that waits until onRenderSuccess.
                expressAd.render();
            } else {
                dispatchResponse(new AdResponse()
                        .setSourceId(AdCodes.Platform.PANGLE)
                        .setCode(402114)
                        .setMessage("暂无广告，请重试")
                        .setSuccess(false));
                AdReporter.reportResult(codeId, slotId, "1", token,
                        0, 1, 2,
                        402114, "暂无广告，请重试", AdCodes.Platform.PANGLE);
            }
        }
    };
    private TTNativeExpressAd.AdInteractionListener interactionListener
            = new TTNativeExpressAd.AdInteractionListener() {
        @Override
        public void onAdClicked(View view, int i) {
            notifyAdClick();
            AdReporter.reportClick("1", String.valueOf(AdCodes.Platform.PANGLE),
                    token, slotId, reqId, 0);
        }

        @Override
        public void onAdDismiss() {
            notifyAdClose();
            // Destroying on dismissal releases the SDK ad and clears expressAd, so showing again
            // needs a new load().
            PangleExpressAd.this.destroy();
        }

        @Override
        public void onAdShow(View view, int i) {
            notifyAdShow();
            AdReporter.reportShow("1", String.valueOf(AdCodes.Platform.PANGLE),
                    token, slotId, reqId, 0);
        }

        @Override
        public void onRenderFail(View view, String s, int i) {
            dispatchResponse(new AdResponse()
                    .setSourceId(AdCodes.Platform.PANGLE)
                    .setCode(i)
                    .setMessage(s)
                    .setSuccess(false));
            AdReporter.reportResult(codeId, slotId, "1", token,
                    0, 1, 2,
                    i, s, AdCodes.Platform.PANGLE);
            // Dropping the ad that failed to render keeps show() from displaying it.
            expressAd = null;
        }

        @Override
        public void onRenderSuccess(View view, float v, float v1) {
            // Render success, not load success, is what tells the aggregating loader this source
            // is ready.
            dispatchResponse(new AdResponse()
                    .setSourceId(AdCodes.Platform.PANGLE).setSuccess(true));
            AdReporter.reportResult(codeId, slotId, "1", token, 0, 1,
                    1, -10000, "",
                    AdCodes.Platform.PANGLE);
        }
    };

    public PangleExpressAd(Activity activity, AdSlotConfig slotConfig, AdParams params) {
        super(activity, slotConfig, params);
    }

    @Override
    public void destroy() {
        super.destroy();
        if (expressAd != null) {
            expressAd.destroy();
            expressAd = null;
        }
    }

    @Override
    public void show() {
        if (expressAd != null) {
            expressAd.showInteractionExpressAd(activity);
        }
    }

    @Override
    public void load() {
        // Without an initialised SDK or an activity no request is sent; a 402114 failure is
        // dispatched instead, and no result report is made.
        if (AdSdkManager.getInstance().isInitialized() && activity != null) {
            // Accepted express size is 260 by 0 and image size is 750 by 750.
            AdSlot adSlot1 = new AdSlot.Builder()
                    .setCodeId(adSlot.getPositionId())
                    .setSupportDeepLink(true)
                    .setAdCount(1)
                    .setExpressViewAcceptedSize(260, 0)
                    .setImageAcceptedSize(750, 750)
                    .build();
            AdReporter.reportRequest(codeId, slotId, "1", 1,
                    0, 1, AdCodes.Platform.PANGLE, 1);
            TTAdNative ttAdNative = AdSdkManager.getInstance().createAdNative(activity);
            ttAdNative.loadInteractionExpressAd(adSlot1, loadListener);
        } else {
            dispatchResponse(new AdResponse().setMessage("暂无广告，请重试")
                    .setCode(402114)
                    .setSuccess(false)
                    .setSourceId(AdCodes.Platform.PANGLE));
        }
    }
}
