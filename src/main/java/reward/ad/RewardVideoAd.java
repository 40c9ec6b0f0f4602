/*
 * Loads a reward video ad and launches a player activity to show it. loadAd requests ad type 9,
 * and the result arrives in onLoadSuccess or onError. A load that succeeds keeps its first item in
 * adData, then tells the external callback if one is set (otherwise the listener's onVideoCached)
 * and always calls onAdLoaded. A failed load is retried once before both listeners hear of the
 * failure. showAd needs adData and passes it, with requestId, to the player activity.
 */
package reward.ad;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.vivo.ad.model.ADItemData;
import com.vivo.ad.model.AdError;
import com.vivo.mobilead.model.Constants;
import com.vivo.mobilead.video.RewardVideoActivity;

import java.util.List;

import ad.helper.AdLogger;
import ad.helper.AdLogoLoader;
import ad.helper.AdResponse;
import ad.helper.AppEnvironment;

import ads.provider.VideoCacheState;

import rewardvideo.AdBaseAdapter;
import app.ad.rewardvideo.AdParams;

import material.AdLoadCallbacks.LogoLoadListener;

import ad.base.AdControllerBase;

import ad.callback.AdCallback;

import ad.constants.SdkConstants.AdCodes;

/**
 * Video Ad controller
 */
public class RewardVideoAd extends AdControllerBase {

    private String requestId;
    /**
     * Static, so the one retry in onError is shared by every instance rather than counted per ad.
     * It resets to zero after a failure is reported and after a load with a non-null first item.
     */
    private static int failCount = 0;
    /**
     * Null until a non-empty load arrives; showAd does nothing while it is null.
     */
    private ADItemData adData;
    private VideoAdListener listener;
    private AdCallback externalListener;

    public RewardVideoAd(Context context, AdParams params, VideoAdListener listener) {
        super(context, params);
        this.listener = listener;
        this.requestId = defaultRequestId;
    }

    @Override
    public void setCallback(AdCallback callback) {
        this.externalListener = callback;
    }

    public void showAd(Activity activity) {
        // Also returns when the shared cache state is already marked ready. This method sets that
        // flag after starting the player, so a repeat call does nothing until the flag is set back
        // to false.
        if (adData == null || VideoCacheState.getInstance().isReady()) return;
        // Registers the listener under the same requestId that the activity receives as
        // ad_request_id.
        AdBaseAdapter.getInstance().register(requestId, listener);

        Intent intent = new Intent(activity, RewardVideoActivity.class);
        intent.putExtra("ad_data", adData);
        intent.putExtra("ad_source_append", adSourceAppend);
        intent.putExtra("AD_TYPE", getAdType());
        intent.putExtra("ad_backup_info", backupInfo);
        intent.putExtra("ad_request_id", requestId);
        intent.putExtra("process_name", AppEnvironment.getProcessName(activity));
        activity.startActivity(intent);

        VideoCacheState.getInstance().setReady(true);
    }

    public void loadAd() {
        requestAd(9);
    }

    @Override
    public void onError(AdError error) {
        reportError(error, 1);
        // Retry once before reporting the failure
        if (failCount < 1) {
            // On the first failure failCount goes from 0 to 1 and another type-9 request is sent.
            // A second failure in a row takes the else branch, resets the count to 0 and reports.
            requestAd(9);
            failCount++;
        } else {
            failCount = 0;
            if (listener != null) {
                listener.onAdFailed(error.toString());
            }
            if (externalListener != null) {
                externalListener.onResponse(new AdResponse().setErrorCode(error.ཛྷ())
                        .setErrorMsg(error.उ()).setRequestId(error.ඕ())
                        .setAdType(AdCodes.AdConfig2.REWARD_VIDEO)
                        .setToken(error.ᜀ()).setPriority(error.ძ())
                        .setSuccess(false));
            }
        }
    }

    @Override
    public void onLoadSuccess(List<ADItemData> adItemDataList) {
        // A null list, an empty list or a null first element is ignored: no callback fires and
        // failCount keeps its value.
        if (adItemDataList == null || adItemDataList.size() <= 0 || adItemDataList.get(0) == null)
            return;
        adData = adItemDataList.get(0);
        AdLogoLoader.loadLogo(adData);
        reportStatus(adData, 1);
        reportEvent(adData, Constants.AdEventType.LOADED);
        // With an external callback set, onVideoCached is skipped; onAdLoaded below fires in
        // either case.
        if (externalListener != null) {
            externalListener.onResponse(new AdResponse().setAdType(AdCodes.AdConfig2.REWARD_VIDEO)
                    .setPriority(adData.getShowPriority())
                    .setSuccess(true)
                    .setToken(adData.getToken())
                    .setAdId(adData.getAdId()).setRequestId(adData.getRequestID()));
        } else {
            if (listener != null) {
                listener.onVideoCached();
            }
        }
        if (listener != null) {
            listener.onAdLoaded();
        }
        failCount = 0;
        // The logo download runs only when the item has a logo value. Either outcome only logs a
        // warning and leaves the load result unchanged.
        if (!TextUtils.isEmpty(adData.getAdLogo())) {
            downloadLogo(adData, new LogoLoadListener() {
                @Override
                public void onSuccess() {
                    AdLogger.logWarn("VideoAd", "video ad download ad mark logo fail");
                }

                @Override
                public void onError(AdError error) {
                    AdLogger.logWarn("VideoAd",
                            "video ad download ad mark logo fail");
                }
            });
        }
    }

    /**
     * The backup type and the ad type both use 9, matching the request code in loadAd; the ad type
     * also goes to the player as AD_TYPE.
     */
    @Override
    public int getBackupType() {
        return 9;
    }

    @Override
    public String getAdType() {
        return "9";
    }

    @Override
    public int getPlacement() {
        return 2;
    }

}
