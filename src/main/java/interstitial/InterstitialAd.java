/*
 * Interstitial controller that turns a loaded ad response into a dialog and reports its lifecycle.
 * onLoadSuccess uses only the first item: a video item is stored directly in adData, while an
 * image item has its material loaded and is then queued in adList. show takes the video path with
 * InterstitialAdDialog, or pops the head of the queue and builds an InterstitialDialog from a
 * cached bitmap. Both dialogs get this object, wrapped in AdBaseAdapter, as dismiss listener, and
 * onDismiss passes the recorded dismissType to onClosed. Load results go to the listener and, when
 * it is set, to adCallback as an AdResponse.
 */
package interstitial;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import com.vivo.ad.model.ADItemData;
import com.vivo.ad.model.AdConfig;
import com.vivo.ad.model.AdError;
import com.vivo.ad.model.Deeplink;
import com.vivo.ad.model.NormalAppInfo;
import com.vivo.ad.model.c;
import com.vivo.ad.view.a;
import com.vivo.ad.view.i;
import com.vivo.mobilead.model.Constants;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ad.cache.BitmapCache;
import detail.AdCallback;
import ad.provider.AdSlotConfig;
import ad.feedback.AdFeedback;
import ad.helper.AdEventReporter;
import ad.helper.AdDldBitChecker;
import ad.helper.AdLog;
import ad.helper.AdLogger;
import ad.helper.AdReporter;
import ad.helper.AdResponse;
import ad.helper.AdTypeChecker;
import ad.helper.AdValidator;

import ad.listener.AdBaseAdapter;
import ad.listener.OnSingleClickListener;
import ad.constants.SdkConstants;
import ad.interstitial.InterstitialAdDialog;
import helper.StringUtils3;
import material.AdLoadCallbacks.AdLoadListener;
import material.AdLoadCallbacks.LogoLoadListener;

public class InterstitialAd extends BaseInterstitialAd implements
        DialogInterface.OnDismissListener {

    /**
     * Queue of image ads whose material has finished loading. The load callback appends to it and
     * each show removes one item; a non-empty queue also turns a later failure into a receive
     * notice in handleError.
     */
    public List<ADItemData> adList = Collections.synchronizedList(new ArrayList<>());
    /**
     * Close type passed to onClosed on dismissal. It stays 6 unless onCloseClick sets 4 or an ad
     * click sets 14 before dismissing, and it is never reset afterwards.
     */
    private int dismissType = 6;

    private Activity activity;

    /**
     * The dialog currently or most recently shown; its isShowing check stops a second dialog from
     * opening while one is visible.
     */
    private AdPermissionDialog dialog;

    public InterstitialAd(Activity activity, AdSlotConfig adSlotConfig, InterstitialAdListener listener) {
        super(activity, adSlotConfig, listener);
        this.activity = activity;
    }

    /**
     * Chooses between the two paths everywhere: an item with a video object takes the video path,
     * and null counts as no video.
     */
    private boolean hasVideo(ADItemData adData) {
        return adData != null && adData.getVideo() != null;
    }

    /**
     * Uses empty strings when the item is null. The deep-link status is sent as 1 only when a
     * normal deeplink exists with status 1, otherwise 0. This is called only after a material load
     * fails.
     */
    private void sendAdInfo(ADItemData item) {
        final String style = item == null ? "" : item.getAdStyle() + "";
        final String adId = item == null ? "" : item.getAdId();
        final String token = item == null ? "" : item.getToken();
        final String adPackage = context != null ? context.getPackageName() : "";
        final Deeplink deepLink = item == null ? null : item.getNormalDeeplink();
        final int deepLinkStatus = deepLink != null && 1 == deepLink.getStatus() ? 1 : 0;
        AdEventReporter.report(token, positionId, adPackage, style, String.valueOf(deepLinkStatus),
                defaultRequestId, String.valueOf(getPlacement()), adId, "3001000", String.valueOf(1), String.valueOf(0), String.valueOf(getBackupType()));
    }

    private void handleError(AdError adError) {
        // When an earlier item is still queued, the failure reaches the listener as another
        // receive instead of an error, and adCallback gets nothing.
        if (adList != null && adList.size() > 0) {
            notifyReceive();
        } else {
            notifyError(adError);
            // When adError is null, the defaults stand (code 40215 and the fixed message);
            // otherwise values read from the error replace all five fields.
            if (adCallback != null) {
                String msg = "未知情况下导致的错误，请联系广告SDK对接人员处理";
                String submsg = null;
                int code = 40215;
                String atom = null;
                int sub = 0;
                if (adError != null) {
                    msg = adError.उ();
                    code = adError.ཛྷ();
                    atom = adError.ᜀ();
                    sub = adError.ძ();
                    submsg = adError.ඕ();
                }
                // Failure response: success is false, and the values gathered above go into token,
                // request id, priority, error code and message.
                adCallback.onResponse(new AdResponse().setSourceId(SdkConstants.AdCodes.Platform.VIVO)
                        .setToken(atom)
                        .setRequestId(submsg)
                        .setPriority(sub)
                        .setSuccess(false)
                        .setErrorCode(code)
                        .setErrorMessage(msg));
            }
        }
    }

    @Override
    public int getBackupType() {
        return 4;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        AdLogger.logInfo("InterstitialAdImp", "AD Dialog Dismiss");
        // Closes with whatever dismissType was recorded last; the value stays for any later
        // dismissal.
        onClosed(dismissType);
    }

    @Override
    public void onCloseClick() {
        // Only records the close type; it does not dismiss the dialog itself.
        dismissType = 4;
    }

    @Override
    public void onError(AdError adError) {
        // Reports the failure with status 1, then handleError decides whether the listener sees an
        // error or a receive.
        reportError(adError, 1);
        handleError(adError);
    }

    @Override
    public void onLoadSuccess(List<ADItemData> adItemDataList) {
        AdLogger.logWarn("InterstitialAdImp", "===fetchADSuccess===");
        // An empty list or a null first item counts as no fill and fails with code 40218; any
        // items after the first are ignored.
        if (adItemDataList == null || adItemDataList.size() == 0 || adItemDataList.get(0) == null) {
            onError(new AdError(40218, "没有广告，建议过一会儿重试", null, null));
            return;
        }
        final ADItemData item = adItemDataList.get(0);
        if (hasVideo(item)) {
            // A video item without a URL fails with 40219. Otherwise it is kept in adData at once,
            // with no material preload and no entry in adList.
            if (TextUtils.isEmpty(item.getVideo().getVideoUrl())) {
                onError(new AdError(40219, "没有广告素材，建议重试", item.getToken(), item.getShowPriority()));
                return;
            }
            adData = item;
            reportStatus(item, 1);
            notifyReceive();
            if (adCallback != null && adData != null) {
                adCallback.onResponse(new AdResponse().setSourceId(SdkConstants.AdCodes.Platform.VIVO)
                        .setSuccess(true)
                        .setAdId(adData.getAdId())
                        .setRequestId(adData.getRequestID())
                        .setToken(adData.getToken())
                        .setPriority(adData.getShowPriority()));
            }
        } else {
            // An image item without material fails with 40219 before any loading starts.
            if (item.getAdMaterial() == null) {
                onError(new AdError(40219, "没有广告素材，建议重试", item.getToken(), item.getShowPriority()));
                return;
            }
            reportStatus(item, 1);
            // The item enters adList only when loadMaterial reports success; until then show finds
            // the queue empty and returns.
            loadMaterial(item, new AdLoadListener() {
                @Override
                public void onLoaded(ADItemData data) {
                    // Each success appends, so several loaded items can queue up. The response to
                    // adCallback always describes the head of the queue, which may be an earlier
                    // item than data.
                    adList.add(data);
                    reportEvent(data, Constants.AdEventType.LOADED);
                    AdReporter.reportLoadResult("1", item, 1);
                    notifyReceive();
                    if (adCallback != null && adList.size() > 0) {
                        ADItemData itemData = adList.get(0);
                        adCallback.onResponse(new AdResponse().setSourceId(SdkConstants.AdCodes.Platform.VIVO)
                                .setSuccess(true)
                                .setAdId(itemData.getAdId())
                                .setRequestId(itemData.getRequestID())
                                .setToken(itemData.getToken())
                                .setPriority(itemData.getShowPriority()));
                    }
                }

                @Override
                public void onFailed(AdError error, long time) {
                    AdReporter.reportLoadResult("1", item, 0);
                    // Even after this failure, handleError reports a receive if an older item is
                    // still queued.
                    handleError(buildError(item, error));
                    sendAdInfo(item);
                }
            });

            // The logo download runs alongside the material load and only logs its outcome; a
            // failure here does not fail the ad.
            if (!TextUtils.isEmpty(item.getAdLogo())) {
                downloadLogo(item, new LogoLoadListener() {
                    @Override
                    public void onSuccess() {
                        AdLogger.logWarn("InterstitialAdImp", "banner ad download ad mark logo success");
                    }

                    @Override
                    public void onError(AdError error) {
                        AdLogger.logWarn("InterstitialAdImp", "banner ad download ad mark logo fail");
                    }
                });
            }
        }
    }

    public void onClosed(int closeType) {
        // Clearing the error latch lets the next load report a failure again.
        resetErrorFlag();
        InterstitialAdListener listener = adListener;
        if (listener != null) {
            listener.onADClosed();
        }
        // For a video ad the listener still gets onADClosed, but reportClose is skipped. For an
        // image ad, closeType comes from dismissType, for example 4 after onCloseClick.
        if (hasVideo(adData)) return;
        AdReporter.reportClose(adData, positionId, getAdType(), -1, -1, closeType);
    }

    private void showVideoAd() {
        if (dialog != null && dialog.isShowing()) {
            AdLog.debug("InterstitialAdImp", "InterstitialAd is showing");
            return;
        }
        // Needs a video item already stored by onLoadSuccess, so it only works after onADReceive.
        if (adData == null || adData.getVideo() == null) {
            AdLogger.logInfo("InterstitialAdImp", "showAd must be in onADReceive");
            return;
        }
        // Unlike the image path, no title, description or bitmap is set; the dialog receives only
        // flags and style data.
        AdMaterialParams adMaterialParams = new AdMaterialParams();
        adMaterialParams.setAppAd(adData.isAppAd());
        adMaterialParams.setRpkAd(adData.isRpkAd());
        adMaterialParams.setAppointmentAd(adData.isAppointmentAd());
        adMaterialParams.setAdStyle(adData.getAdStyle());
        adMaterialParams.setTag(adData.getTag());
        adMaterialParams.setAdLogo(adData.getAdLogo());
        adMaterialParams.setAdText(adData.getAdText());

        Deeplink deepLink = adData.getNormalDeeplink();
        Deeplink rpkDeeplink = adData.getRpkDeeplink();
        // A deeplink counts only when it is present with status 1.
        adMaterialParams.setNormalDeeplink(deepLink != null && 1 == deepLink.getStatus());
        adMaterialParams.setRpkDeeplink(rpkDeeplink != null && 1 == rpkDeeplink.getStatus());
        adMaterialParams.setMaterialType(adData.getMaterialType());
        // hasFeedbacks is true only for a non-empty feedback list.
        adMaterialParams.setHasFeedbacks(adData.getFeedbacks() != null && adData.getFeedbacks().size() > 0);

        NormalAppInfo appInfo = adData.getNormalAppInfo();
        AdCallback clickCallback = new AdCallback() {
            @Override
            public void onClick(View v, int downX, int downY, int upX, int upY,
                                double width, double height, boolean isSystemJumped) {
                AdLogger.logInfo("InterstitialAdImp", "ad click:" + upX + " " + upY + " " + downX + " " + downY);
                // A blocked click returns before markClicked, so nothing is recorded or reported.
                if (AdValidator.isClickBlockedByTag(v, adData)) {
                    return;
                }
                boolean dldAllowed = AdDldBitChecker.isViewDldAllowed(v, adData);
                markClicked(adData, dldAllowed);
                if (adListener != null) {
                    // For a view of type i on an ad that isSpecialType accepts, the click is
                    // reported with the jump flag false and the special flag true; otherwise
                    // isSystemJumped is passed through.
                    if (v instanceof i && AdTypeChecker.isSpecialType(adData)) {
                        AdReporter.reportClick(adData, false, downX, downY, upX, upY, getPlatformTag(), getAdType(), positionId, 0, true);
                    } else {
                        AdReporter.reportClick(adData, isSystemJumped, downX, downY, upX, upY, getPlatformTag(), getAdType(), positionId, 0, false);
                    }
                    // Same once-per-item guard on the CLICK event as in onAdClicked.
                    if (adData != null && !adData.getADMarkInfo().isReportClick()) {
                        reportEvent(adData, Constants.AdEventType.CLICK, downX, downY, upX, upY, -999, -999, -999, -999);
                        adData.getADMarkInfo().setReportClick(true);
                    }
                    adListener.onADClicked();
                }
                // Recording 14 before dismiss makes the resulting onDismiss close with that type.
                if (dialog != null && dialog.isShowing()) {
                    dismissType = 14;
                    dialog.dismiss();
                }
            }
        };
        dialog = new InterstitialAdDialog(context,
                adData,
                appInfo,
                adMaterialParams,
                positionId, clickCallback, 0);
        dialog.setOnDismissListener(new AdBaseAdapter<>(this));
        dialog.setPositionListener(new AdPermissionDialog.PositionListener() {
            @Override
            public void onPositionChanged(DialogInterface dialog, int maskWidth, int maskHeight, int dialogWidth, int dialogHeight) {
                // Exposure is reported from the position callback, with the mask and dialog sizes
                // in the coordinate slots, and then the listener gets onADOpened.
                onAdShown(adData, maskWidth, maskHeight, dialogWidth, dialogHeight);
                notifyOpened();
            }
        });
        dialog.setMaskClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The feedback dialog tells the ad dialog when it opens and closes through
                // onStateChanged(true) and onStateChanged(false); only the video path sets this
                // up.
                new AdFeedback.AdFeedbackDialog(context).setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface dialog) {
                        if (InterstitialAd.this.dialog != null) {
                            InterstitialAd.this.dialog.onStateChanged(true);
                        }
                    }
                }).setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        if (InterstitialAd.this.dialog != null) {
                            InterstitialAd.this.dialog.onStateChanged(false);
                        }
                    }
                }).setData(adData).setAdSource(positionId).show();
            }
        });
        // The close mode is taken from the ad's config when one is present.
        AdConfig config = adData.getAdConfig();
        if (config != null && dialog != null) {
            dialog.setCloseMode(config.getInterstitialStyle());
        }
        // Nothing is shown when the activity is missing or finishing, and no callback reports
        // this.
        if (activity != null && !activity.isFinishing() && dialog != null) {
            dialog.show();
            ((InterstitialAdDialog) dialog).setAdParams(positionId, getPlatformTag());
        }
    }

    @Override
    public void show() {
        // Video takes precedence: while adData holds a video item, the queue is never checked.
        if (hasVideo(adData)) {
            showVideoAd();
            return;
        }

        if (dialog != null && dialog.isShowing()) {
            AdLog.info("InterstitialAdImp", "InterstitialAd is showing");
            return;
        }

        if (adList.size() == 0) {
            AdLogger.logDebug("InterstitialAdImp", "showAd must be in onADReceive");
            return;
        }
        // Removing the head consumes the ad, so each queued image ad is shown at most once and a
        // second show needs another loaded item.
        adData = adList.remove(0);
        c adMaterial = adData.getAdMaterial();
        AdMaterialParams adMaterialParams = new AdMaterialParams();
        // Title and description go through limitLength with limits of 5 and 8.
        adMaterialParams.setTitle(StringUtils3.limitLength(adMaterial.e(), 5));
        adMaterialParams.setDesc(StringUtils3.limitLength(adMaterial.d(), 8));
        adMaterialParams.setAppAd(adData.isAppAd());
        adMaterialParams.setRpkAd(adData.isRpkAd());
        adMaterialParams.setAppointmentAd(adData.isAppointmentAd());
        adMaterialParams.setAdStyle(adData.getAdStyle());
        adMaterialParams.setTag(adData.getTag());
        adMaterialParams.setAdLogo(adData.getAdLogo());
        adMaterialParams.setAdText(adData.getAdText());

        Deeplink deepLink = adData.getNormalDeeplink();
        Deeplink rpkDeeplink = adData.getRpkDeeplink();
        adMaterialParams.setNormalDeeplink(deepLink != null && 1 == deepLink.getStatus());
        adMaterialParams.setRpkDeeplink(rpkDeeplink != null && 1 == rpkDeeplink.getStatus());
        adMaterialParams.setMaterialType(adData.getMaterialType());
        adMaterialParams.setHasFeedbacks(adData.getFeedbacks() != null && adData.getFeedbacks().size() > 0);

        // The first entry of that list is the key into BitmapCache. Without a cached bitmap the
        // show fails through handleError, which reports a receive instead if another item is still
        // queued.
        String picUrl = (String) adMaterial.c().get(0);
        Bitmap bitmap = BitmapCache.getInstance().getBitmap(picUrl);

        if (bitmap == null) {
            handleError(new AdError(40219, "没有广告素材，建议重试", adData.getRequestID(), adData.getToken(), adData.getShowPriority()));
            return;
        }
        // For items where isAppAd, isRpkAd or isAppointmentAd holds and the material type is 20,
        // the bitmap becomes the logo; in every other case it is the main image.
        if (adData.isAppAd() || adData.isRpkAd() || adData.isAppointmentAd()) {
            if (adData.getMaterialType() == 20) {
                adMaterialParams.setLogoBitmap(bitmap);
            } else {
                adMaterialParams.setBitmap(bitmap);
            }
        } else {
            adMaterialParams.setBitmap(bitmap);
        }

        NormalAppInfo appInfo = adData.getNormalAppInfo();
        dialog = new InterstitialDialog(context,
                adData,
                appInfo,
                adMaterialParams,
                positionId, new AdCallback() {
            @Override
            public void onClick(View v, int downX, int downY, int upX, int upY,
                                double width, double height, boolean isSystemJumped) {
                AdLogger.logInfo("InterstitialAdImp", "ad click:" + upX + " " + upY + " " + downX + " " + downY);
                // A click counts only if isSystemJumped or isType8Clickable is true; any other
                // click is ignored and leaves the dialog open.
                if (isSystemJumped || AdValidator.isType8Clickable(adData)) {
                    if (v instanceof i && AdTypeChecker.isSpecialType(adData)) {
                        onAdClicked(adData, downX, downY, upX, upY, false, true);
                    } else {
                        // The instanceof a result becomes onAdClicked's dalyClick argument, which
                        // also feeds the download check there.
                        onAdClicked(adData, downX, downY, upX, upY, v instanceof a, false);
                    }
                    if (dialog != null && dialog.isShowing()) {
                        dismissType = 14;
                        dialog.dismiss();
                    }
                }
            }
        }, 0);
        dialog.setOnDismissListener(new AdBaseAdapter<>(this));
        dialog.setPositionListener(new AdPermissionDialog.PositionListener() {
            @Override
            public void onPositionChanged(DialogInterface dialog, int maskWidth, int maskHeight, int dialogWidth, int dialogHeight) {
                onAdShown(adData, maskWidth, maskHeight, dialogWidth, dialogHeight);
                notifyOpened();
            }
        });
        dialog.setMaskClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Unlike the video path, this feedback dialog does not report its open or closed
                // state to the ad dialog.
                new AdFeedback.AdFeedbackDialog(context).setData(adData).setAdSource(positionId).show();
            }
        });
        AdConfig config = adData.getAdConfig();
        if (config != null && dialog != null) {
            dialog.setCloseMode(config.getInterstitialStyle());
        }
        // Same guard as the video path: a missing or finishing activity means nothing is shown.
        if (activity != null && !activity.isFinishing() && dialog != null) {
            dialog.show();
        }

    }
}
