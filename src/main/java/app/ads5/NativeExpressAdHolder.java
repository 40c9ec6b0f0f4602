/*
 * Loads one native express ad through the ad SDK, renders it, and turns the SDK's load, render,
 * show, click, dismiss and dislike events into AdResponse results, AdEventCallback calls and
 * AdReporter reports. loadAd checks its preconditions and builds an AdSlot. On load it keeps the
 * first ad in expressAd, attaches interactionListener and the dislike callback, and then calls
 * render. The render callbacks decide the final success or failure. createAdView wraps expressAd
 * in expressView, so it only gives a usable view after a load has succeeded; the show, click and
 * dismiss callbacks skip the AdEventCallback call while expressView is null.
 */
package app.ads5;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.vivo.mobilead.unified.base.view.p.l;

import java.util.List;

import ad.error.AdErrorMapper;
import ad.helper.AdReporter;
import ad.helper.AdResponse;
import app.splash3.AdSdkManager;
import ad.helper.NetworkTypeUtil;

import ad.union.AdRequestParams;

import app.ad.expressview.AdEventCallback;
import app.ad.expressview.ExpressViewHolder;

import ad.constants.SdkConstants.AdCodes;

/**
 * 穿山甲信息流（NativeExpress）广告持有者
 */
public class NativeExpressAdHolder extends ExpressViewHolder {

    /**
     * 穿山甲 信息流广告
     */
    private TTNativeExpressAd expressAd;

    /**
     * 构造函数：初始化广告持有者
     *  接收上下文和广告请求参数，调用父类构造函数
     * @param context 用于UI操作和资源访问的Android上下文
     * @param params 广告请求参数对象，包含广告位ID、尺寸和自动播放模式等
     */
    public NativeExpressAdHolder(Context context, AdRequestParams params) {
        super(context, params);
    }


    /**
     * 加载信息流广告
     *  - 检查SDK状态、参数有效性及自动播放模式
     *  - 构建广告位配置
     *  - 调用TTAdNative加载广告并设置回调监听器
     *  - 处理广告加载成功/失败事件，更新状态并回调结果
     *  - 广告成功加载后，注册交互监听器并设置可关闭回调
     *  - 调用render()方法开始广告渲染，由AdInteractionListener处理后续流程
     */
    @Override
    public void loadAd() {
        // 检查穿山甲SDK是否已初始化完成
        if (!AdSdkManager.getInstance().isInitialized() || context == null || requestParams == null || TextUtils.isEmpty(requestParams.getCodeId())) {
            // If any precondition fails, a no-fill response with code 402114 is dispatched and the
            // method returns at once, so neither a request report nor a result report is sent on
            // this path.
            dispatchResult(
                    new AdResponse()
                            .setAdType(AdCodes.AdConfig2.adTypeCode)
                            .setCode(402114)
                            .setMessage("\u6682\u65e0\u5e7f\u544a\uff0c\u8bf7\u91cd\u8bd5")
                            .setSuccess(false));
            return;
        }

        int autoPlayMode = requestParams.getAutoPlayMode();
        // Mode 1 always autoplays. Mode 0 autoplays only when getNetworkType returns 100, so mode
        // 0 with network type 4 gives false. Any other mode, such as 2, gives false.
        boolean isAutoPlay = autoPlayMode == 1 || (autoPlayMode == 0 && NetworkTypeUtil.getNetworkType(context) == 100);

        AdSlot.Builder adSlotBuilder = new AdSlot.Builder()
                .setCodeId(requestParams.getCodeId())
                .setIsAutoPlay(isAutoPlay)
                .setAdCount(1);
        // The accepted size is set only when both dimensions are positive; width 300 with height 0
        // leaves the size unset.
        if (requestParams.getWidth() > 0 && requestParams.getHeight() > 0) {
            adSlotBuilder.setExpressViewAcceptedSize(requestParams.getWidth(), requestParams.getHeight());
        }
        TTAdNative adNative = AdSdkManager.getInstance().createAdNative(context);
        adNative.loadNativeExpressAd(adSlotBuilder.build(), new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // The response carries the SDK code translated by AdErrorMapper, while the report
                // below sends the raw SDK code and message.
                dispatchResult(
                        new AdResponse()
                                .setAdType(AdCodes.AdConfig2.adTypeCode)
                                .setCode(AdErrorMapper.mapErrorCode(code))
                                .setMessage(message)
                                .setSuccess(false));
                AdReporter.reportResult(slotConfig.index, slotConfig.slotId, "4", slotConfig.posId, 0, 1, 2, code, message, AdCodes.AdConfig2.adTypeCode);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // Only the first ad is used, matching setAdCount(1). A null list, an empty list or
                // a null first element is treated as no-fill with code 402114, and that code is
                // also reported.
                if (ads != null && ads.size() > 0 && ads.get(0) != null) {
                    expressAd = ads.get(0);
                    // The interaction listener and the dislike callback are attached before render
                    // so that the render outcome reaches interactionListener.
                    expressAd.setExpressInteractionListener(interactionListener);
                    setupDislikeCallback(expressAd);
                    expressAd.render();
                } else {
                    dispatchResult(
                            new AdResponse()
                                    .setAdType(AdCodes.AdConfig2.adTypeCode)
                                    .setCode(402114)
                                    .setMessage("\u6682\u65e0\u5e7f\u544a\uff0c\u8bf7\u91cd\u8bd5")
                                    .setSuccess(false));
                    AdReporter.reportResult(slotConfig.index, slotConfig.slotId, "4", slotConfig.posId, 0, 1, 2, 402114, "\u6682\u65e0\u5e7f\u544a\uff0c\u8bf7\u91cd\u8bd5", AdCodes.AdConfig2.adTypeCode);
                }
            }

        });
        // Runs right after loadNativeExpressAd is called, not from its callbacks, so one request
        // report is sent for each load that passes the precondition check.
        AdReporter.reportRequest(slotConfig.index, slotConfig.slotId, "4", 1, 0, 1, AdCodes.AdConfig2.adTypeCode, 1);
    }

    /**
     * 信息流广告 交互监听器
     * 处理广告点击、展示、渲染等生命周期事件，并进行结果上报和回调分发。
     * - 渲染成功后上报结果并分发广告加载结果
     * - 渲染失败后分发错误信息并销毁广告
     * - 广告展示时上报展示事件
     * - 广告被点击时上报点击事件
     * - 广告关闭时通知分发器
     */
    private TTNativeExpressAd.AdInteractionListener interactionListener = new TTNativeExpressAd.AdInteractionListener() {

        /**
         * 当广告渲染成功时调用，分发回调并上报广告加载成功结果。
         */
        @Override
        public void onRenderSuccess(View view, float width, float height) {
            // Success is dispatched only here, after rendering, not when the ad is loaded. The
            // result is reported with code -10000 and an empty message.
            dispatchResult(
                    new AdResponse()
                            .setAdType(AdCodes.AdConfig2.adTypeCode)
                            .setSuccess(true));
            AdReporter.reportResult(slotConfig.index, slotConfig.slotId, "4", slotConfig.posId, 0, 1, 1, -10000, "", AdCodes.AdConfig2.adTypeCode);
        }

        /**
         * 当广告渲染失败时调用，分发错误信息并销毁资源。
         * - 分发广告加载错误信息，包含错误码、消息和广告类型
         * - 由于广告渲染失败，销毁广告实例
         * - 上报广告加载失败
         */
        @Override
        public void onRenderFail(View view, String message, int code) {
            dispatchResult(
                    new AdResponse()
                            .setAdType(AdCodes.AdConfig2.adTypeCode)
                            .setCode(AdErrorMapper.mapErrorCode(code))
                            .setMessage(message)
                            .setSuccess(false));
            // The ad is destroyed after the failure response is dispatched; expressAd still holds
            // the destroyed instance afterwards.
            if (expressAd != null) {
                expressAd.destroy();
            }
            AdReporter.reportResult(slotConfig.index, slotConfig.slotId, "4", slotConfig.posId, 0, 1, 2, code, message, AdCodes.AdConfig2.adTypeCode);
        }

        /**
         * 当广告展示时调用，通知回调并上报广告展示事件。
         */
        @Override
        public void onAdShow(View view, int type) {
            // The callback is cast to AdEventCallback. The show is reported even when no view or
            // callback exists.
            if (callback != null && expressView != null) {
                ((AdEventCallback) callback).onShow(expressView);
            }
            AdReporter.reportShow("4", String.valueOf(AdCodes.AdConfig2.adTypeCode), slotConfig.posId, slotConfig.slotId, slotConfig.index, 0);
        }

        /**
         * 当广告被点击时调用，通知回调并上报广告点击事件。
         */
        @Override
        public void onAdClicked(View view, int type) {
            if (callback != null && expressView != null) {
                ((AdEventCallback) callback).onClick(expressView);
            }
            AdReporter.reportClick("4", String.valueOf(AdCodes.AdConfig2.adTypeCode), slotConfig.posId, slotConfig.slotId, slotConfig.index,0);
        }

        /**
         * 当广告关闭时调用，通知分发器广告已被关闭。
         */
        @Override
        public void onAdDismiss() {
            // Dismissal only notifies the callback; unlike show and click, no report is sent.
            if (callback != null && expressView != null) {
                ((AdEventCallback) callback).onDismiss(expressView);
            }
        }

    };

    private void setupDislikeCallback(TTNativeExpressAd ad) {
        // A dislike callback needs an Activity. With a non-Activity context, or with no context,
        // none is attached.
        if (ad == null || context == null || !(context instanceof Activity)) {
            return;
        }
        ad.setDislikeCallback((Activity) context, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int index, String reason, boolean enforce) {
                // Choosing a dislike reason is forwarded as a dismiss with the current
                // expressView. This check covers only the callback, not the view.
                if (callback != null) {
                    ((AdEventCallback) callback).onDismiss(expressView);

                }
            }

            @Override
            public void onCancel() {
                // no-op
            }

            @Override
            public void onShow() {
                // no-op
            }
        });
    }

    /**
     * 创建信息流广告视图
     *  基于已加载的广告对象和广告位配置创建视图组件
     */
    @Override
    public void createAdView() {
        // 创建视图l，包装已加载的穿山甲信息流广告
        expressView = new l(context, expressAd, slotConfig.posId, slotConfig.slotId, slotConfig.index);
    }

}
