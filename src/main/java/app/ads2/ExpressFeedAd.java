/*
 * Loads and shows one express interaction ad through the ad SDK, reporting each lifecycle event
 * and passing it on to an AdInstance.AdCallback. show creates the TTAdNative on first use and a
 * fresh report builder, then starts a load only when the source render type is 1; any other value
 * fails at once with code 2301. loadAd requests an ad from a slot sized by buildAdSlot, keeps the
 * first result, attaches listeners and calls render, and the ad is displayed only in
 * onRenderSuccess. Load and render failures reach the callback as code 2300.
 */
package app.ads2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.ads3.AdSdkManager;
import app.ads7.ScreenUtils;
import app.build2.StringDecryptor;

import com.adsdk.reward.data.model.AdInfo;
import com.adsdk.reward.data.model.RewardAdParams;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import ads.AdInstance;

import java.util.List;

public class ExpressFeedAd extends AdEventReporter implements AdInstance {

    /**
     * Stays null until a load returns a non-empty list; onRenderSuccess, onAdDismiss and destroyAd
     * all read it.
     */
    private TTNativeExpressAd expressAd;
    /**
     * Created on the first show call and reused by every later load.
     */
    private TTAdNative adNative;

    public ExpressFeedAd(RewardAdParams rewardAdParams, AdInfo adInfo, Activity activity) {
        super(rewardAdParams, adInfo, activity, false);
    }

    @Override
    public void show(ViewGroup viewGroup, @NonNull AdInstance.AdCallback callback) {
        if (adNative == null)
            adNative = AdSdkManager.getInstance().getAdManager().createAdNative(getActivity());
        // Replaced on each show call, before the load starts; the literal 3 is passed through as
        // is.
        reportBuilder = com.adsdk.reward.data.model.AdEventReporter.create(adInfo, 3, getSource());
        // Only render type 1 is served; other values end with error 2301 and the SDK loader is
        // never called.
        if (getSource().getRenderType() == 1) {
            loadAd(callback);
        } else {
            callback.onError(2301, StringDecryptor.decrypt(new byte[]{},
                   new byte[]{}));
        }
    }

    private void loadAd(AdInstance.AdCallback callback) {
        // The slot is built from adInfo and the source's ad id; results arrive later through this
        // listener.
        adNative.loadInteractionExpressAd(buildAdSlot(adInfo, getSource().getAdId()), new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // The load error is reported first, then forwarded with the SDK's own message
                // under code 2300.
                reportEvent(StringDecryptor.decrypt(new byte[]{},
                       new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), message);
                callback.onError(2300, message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty result counts as a load failure with the same code 2300.
                if (ads == null || ads.size() == 0) {
                    callback.onError(2300, StringDecryptor.decrypt(new byte[]{},
                           new byte[]{}));
                    return;
                }
                expressAd = ads.get(0);
                // Listeners are attached before render so the render success or failure callback
                // reaches them.
                setAdListeners(expressAd, callback);
                expressAd.render();
            }
        });
    }

    private void setAdListeners(TTNativeExpressAd ad, AdInstance.AdCallback callback) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                reportEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        StringDecryptor.decrypt(new byte[]{},
                                new byte[]{}), "");
                callback.onAdClicked();
            }

            @Override
            public void onAdDismiss() {
                // The SDK ad is released on dismissal before the callback hears about it.
                if (expressAd != null) {
                    expressAd.destroy();
                }
                callback.onDismiss();
            }

            @Override
            public void onAdShow(View view, int type) {
                reportEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        StringDecryptor.decrypt(new byte[]{},
                                new byte[]{}), "");
                callback.onAdShow();
            }

            @Override
            public void onRenderFail(View view, String message, int code) {
                // The SDK's render message goes into the report, while the callback gets its own
                // message under code 2300.
                reportEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        StringDecryptor.decrypt(new byte[]{},
                                new byte[]{}), message);
                callback.onError(2300, StringDecryptor.decrypt(new byte[]{},
                       new byte[]{}));
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                // Display waits until rendering succeeds and uses the activity held by the base
                // class.
                expressAd.showInteractionExpressAd(getActivity());
            }
        });

        // Only download-type ads get a download listener; idle, active and paused updates are
        // ignored, while failure, completion and installation are reported with the file and app
        // name formatted into the message.
        if (ad.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            ad.setDownloadListener(new TTAppDownloadListener() {
                @Override
                public void onIdle() {

                }

                @Override
                public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                }

                @Override
                public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

                }

                @Override
                public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                    reportEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                            StringDecryptor.decrypt(new byte[]{},
                                    new byte[]{}), String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),fileName,appName));

                }

                @Override
                public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                    reportEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                            StringDecryptor.decrypt(new byte[]{},
                                    new byte[]{}), String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),fileName,appName));
                }

                @Override
                public void onInstalled(String fileName, String appName) {
                    reportEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                            StringDecryptor.decrypt(new byte[]{},
                                    new byte[]{}), String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),fileName,appName));
                }
            });
        }
    }

    private AdSlot buildAdSlot(RewardAdParams rewardAdParams, String posId) {
        AdSlot.Builder builder = new AdSlot.Builder();
        builder.setCodeId(posId)
                .setAdCount(1)
                .setImageAcceptedSize(640, 320)
                .setSupportDeepLink(true);
        // Express view width in dp: screen width minus a 20dp margin on each side
        int width = ScreenUtils.getScreenWidth(getActivity()) - 2 * ScreenUtils.dpToPx(getActivity(), 20.0F);
        // Example: a 1080px screen at density 3 gives 1080 - 2*60 = 960px, which converts to
        // 320dp.
        int expressWidth = ScreenUtils.pxToDp(getActivity(), width);
        // Type 1 asks for a square view, type 2 for a height of 1.5 times the width, type 3 for
        // two thirds of the width. Integer division runs first, so a width of 320 gives 480 for
        // type 2 and 320/3*2 = 212 for type 3. Any other type sets no express size.
        if (rewardAdParams.getInteractionType() == 1) {
            builder.setExpressViewAcceptedSize(expressWidth, expressWidth);
        } else if (rewardAdParams.getInteractionType() == 2) {
            builder.setExpressViewAcceptedSize(expressWidth, expressWidth / 2 * 3);
        } else if (rewardAdParams.getInteractionType() == 3) {
            builder.setExpressViewAcceptedSize(expressWidth, expressWidth / 3 * 2);
        }
        return builder.build();
    }

    /**
     * Does nothing while no ad has been loaded.
     */
    public void destroyAd() {
        if (expressAd != null) {
            expressAd.destroy();
        }
    }
}
