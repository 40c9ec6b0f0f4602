/*
 * Shows a promotional dialog activity and, after a delay, follows it with an ad. showDialog checks
 * the request, keeps the caller's listener and creates a Handler, then startAdActivity parses the
 * JSON into a config, starts VideoDialogActivity or GiftDialogActivity, and posts a delayed
 * dispatch. dispatchAd picks an interaction ad for type 4 or a full-screen ad for type 5, and a
 * failed interaction ad falls back to a rewarded ad built from the same parameters. Every outcome
 * reaches the caller only through the stored listener, either as onDialogClose or as
 * onDialogResult with a decrypted string.
 */
package receiver;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import app.build2.StringDecryptor;
import com.adsdk.reward.data.model.RewardAdParams;
import com.adsdk.reward.data.model.bean.AdInfo;
import com.adsdk.reward.data.model.bean.RewardAdConfig;
import com.telrevo.sdk.core.popwindow.dialog.GiftDialogActivity;
import com.telrevo.sdk.core.popwindow.dialog.VideoDialogActivity;

import org.json.JSONException;
import org.json.JSONObject;

import ads.AdLauncherListenerHost;
import ads.AdLoadListener;
import ads.AdManager;
import ads.InteractionAd;
import app.ads3.AdSdkManager;
import app.ads8.DeviceUtils2;

public class ReceiverCompat implements AdLauncherListenerHost {

    /**
     * Created by showDialog on the calling thread and used by startAdActivity to post the delayed
     * dispatch; dispatchAd sets it back to null once that dispatch runs.
     */
    private Handler handler;
    /**
     * Every ad callback checks this for null, so after dismissDialog clears it, pending dispatches
     * and ad events still run but report nothing.
     */
    private AdLauncherListenerHost.DialogListener listener;

    // 分发广告（供延时任务调用）
    public static void dispatch(ReceiverCompat receiver, Activity activity, int AD_TYPE, String adCode, String style) {
        receiver.dispatchAd(activity, AD_TYPE, adCode, style);
    }

    // 加载广告（供回调调用）
    public static void loadAd(ReceiverCompat receiver, Activity activity, RewardAdParams requestContext, String entityInfo, String advertisingId) {
        receiver.loadRewardAd(activity, requestContext, entityInfo, advertisingId);
    }

    // 创建并加载广告，失败时回调结果
    private void loadRewardAd(final Activity activity, RewardAdParams requestContext, String entityInfo, String advertisingId) {
        // The entity info and advertising id come from the type and source that the failed
        // interaction ad passed to onVideoError.
        InteractionAd loader = AdManager.getInstance().createRewardedAdWithParams(requestContext, entityInfo, advertisingId, activity);
        if (loader == null) {
            if (listener != null) {
                // A loader that can't be created is reported as a result, the same way a video
                // error is reported below.
                listener.onDialogResult(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        loader.loadDefault(new InteractionAd.RewardListener() {

            @Override
            public void onVideoComplete(String type) {
                // 视频关闭
                if (listener != null) {
                    listener.onDialogClose();
                }
            }

            @Override
            public void onVideoError(int code, String message, String type, String source) {
                // 视频错误，回调结果
                if (listener != null) {
                    listener.onDialogResult(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onDownloadFinished() {
            }

            @Override
            public void onInstalled() {
            }

            @Override
            public void onAdShow(String type) {
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onVideoFail(int i, String s) {
            }

            @Override
            public void onRewardVerify() {
            }

            @Override
            public void onSkippedVideo() {
            }
        });
    }

    /**
     * The handler's only scheduled work is the dispatch that is running now, so the reference is
     * dropped and the next showDialog creates a new one.
     */
    private void dispatchAd(final Activity activity, int AD_TYPE, String adCode, String style) {
        if (this.handler != null) {
            this.handler.removeCallbacks(null);
            this.handler = null;
        }
        // 检查广告开关
        if (!DeviceUtils2.isAdEnabled()) {
            if (listener != null) {
                listener.onDialogClose();
            }
            return;
        }
        // Only types 4 and 5 are handled. Any other adType from the config loads no ad and the
        // listener gets no callback.
        if (AD_TYPE == 4) {
            loadAdFromJson(activity, adCode, style);
        } else if (AD_TYPE == 5) {
            showAdFromJson(activity, adCode, style);
        }
    }

    // 解析参数并加载互动广告
    private void loadAdFromJson(final Activity activity, String adCode, String json) {
        emptyString();
        String actionId = "";
        String taskId = "";
        // The JSON is optional. Both ids stay empty when it is empty or fails to parse, and the
        // request is still built. The delayed dispatch always passes null here.
        if (!DeviceUtils2.isEmpty(json)) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                emptyString();
                actionId = jsonObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                taskId = jsonObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        emptyString();
        // The ad view is always requested at 1080 by 1920, whatever the activity's size, and
        // carries the SDK's current user id.
        final RewardAdParams requestContext = new RewardAdParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdSdkManager.getInstance().getUserId())
                .actionId(actionId)
                .taskId(taskId).build();
        emptyString();
        // A null loader is reported straight away, because there is no listener to attach.
        InteractionAd loader = AdManager.getInstance().createRewardedAd(requestContext, activity);
        if (loader == null) {
            if (listener != null) {
                listener.onDialogResult(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        loader.loadDefault(new InteractionAd.RewardListener() {

            @Override
            public void onVideoComplete(String type) {
                // 视频关闭，回调关闭
                if (listener != null) {
                    listener.onDialogClose();
                }
            }

            @Override
            public void onVideoError(int code, String message, String type, String source) {
                // 视频错误，切换到激励视频
                loadAd(ReceiverCompat.this, activity, requestContext, type, source);
            }

            @Override
            public void onDownloadFinished() {
            }

            @Override
            public void onInstalled() {
            }

            @Override
            public void onAdShow(String type) {
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onVideoFail(int i, String s) {
            }

            @Override
            public void onRewardVerify() {
            }

            @Override
            public void onSkippedVideo() {
            }
        });
    }

    // 解析参数并显示插屏广告
    private void showAdFromJson(final Activity activity, String adCode, String json) {
        emptyString();
        String actionId = "";
        String taskId = "";
        // The JSON is read the same way as in loadAdFromJson, with defaults left empty on any
        // parse failure.
        if (!DeviceUtils2.isEmpty(json)) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                actionId = jsonObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                taskId = jsonObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        final RewardAdParams requestContext = new RewardAdParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdSdkManager.getInstance().getUserId())
                .actionId(actionId)
                .taskId(taskId).build();
        // Full-screen ads are shown directly with show, not loaded first with loadDefault as the
        // interaction ad is.
        AdLoadListener loader = AdManager.getInstance().createFullScreenAdCompat(requestContext, activity);
        if (loader == null) {
            if (listener != null) {
                listener.onDialogResult(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        loader.show(new AdLoadListener.InterstitialAdCallback() {

            @Override
            public void onAdClose(String type) {
                // 广告关闭
                if (listener != null) {
                    listener.onDialogClose();
                }
            }

            @Override
            public void onError(int i, String s) {
                // 广告错误
                if (listener != null) {
                    // An error is reported as a result and a close as onDialogClose, matching the
                    // interaction path.
                    listener.onDialogResult(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdShow(String type) {
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onSkippedVideo() {
            }
        });
    }


    @Override
    public void dismissDialog() {
        if (this.listener != null) {
            this.listener = null;
        }
    }

    @Override
    public void showDialog(Activity activity, int AD_TYPE, String adCode, AdLauncherListenerHost.DialogListener listener) {
        // Type 1 is accepted with any adCode, and an empty one then fails in JSON parsing and is
        // reported from startAdActivity's catch. Type 2 is rejected up front when adCode is empty.
        // In both cases adCode is the JSON config, not an ad unit code.
        if (AD_TYPE == 1 || (AD_TYPE == 2 && !DeviceUtils2.isEmpty(adCode))) {
            this.listener = listener;
            // new Handler() binds to the current thread's Looper, so showDialog must be called
            // from a thread that has one, such as the main thread.
            this.handler = new Handler();
            startAdActivity(activity, AD_TYPE, adCode);
        } else {
            // A rejected request is reported as a result without storing the listener, so later
            // events can't reach it.
            if (listener != null) {
                listener.onDialogResult(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
        emptyString();
    }

    /**
     * Relies on showDialog having set handler first, because both branches post through it.
     */
    public void startAdActivity(final Activity activity, final int AD_TYPE, String json) {
        try {
            if (AD_TYPE == 1) {
                JSONObject jsonObject = new JSONObject(json);
                final RewardAdConfig rewardConfig = new RewardAdConfig();
                emptyString();
                rewardConfig.jsonToObject(jsonObject);
                Intent intent = new Intent();
                // The parsed config travels to the dialog activity as an intent extra, so
                // RewardAdConfig must be a type that putExtra accepts, such as Serializable or
                // Parcelable.
                intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), rewardConfig);
                intent.setClass(activity, VideoDialogActivity.class);
                activity.startActivity(intent);

                // 延时（秒）后按配置继续分发广告，默认 3 秒
                int timestamp = 3;
                // A configured time of zero or less keeps the 3-second default. For example, time
                // 5 gives postDelayed(…, 5000), and time 0 gives 3000.
                if(rewardConfig.adConfig.time > 0)
                    timestamp = rewardConfig.adConfig.time;
                this.handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The follow-up ad's type and code come from the config's nested adConfig,
                        // not from the AD_TYPE of this call.
                        dispatch(ReceiverCompat.this,activity, rewardConfig.adConfig.adType, rewardConfig.adConfig.adCode, null);
                    }

                }, timestamp * 1000);
            } else if (AD_TYPE == 2) {
                JSONObject jsonObject = new JSONObject(json);
                final AdInfo adInfo = new AdInfo();
                emptyString();
                adInfo.jsonToObject(jsonObject);
                Intent intent = new Intent();
                intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adInfo);
                intent.setClass(activity, GiftDialogActivity.class);
                activity.startActivity(intent);

                int timestamp = 3;
                emptyString();
                // Same delay rule as the video branch: seconds from adConfig.time, or 3 when it
                // isn't positive.
                if(adInfo.adConfig.time > 0)
                    timestamp = adInfo.adConfig.time;
                this.handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dispatch(ReceiverCompat.this,activity,adInfo.adConfig.adType,adInfo.adConfig.adCode, null);
                    }

                }, timestamp * 1000);
            }
        } catch (Exception e) {
            emptyString();
            if (listener != null) {
                listener.onDialogResult(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static String emptyString() {
        return "";
    }
}
