package app.ads9;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import org.json.JSONException;
import org.json.JSONObject;

import ads.AdLauncherListenerHost;
import ads.AdResultHolder;
import app.ads2.PrivacyDialog;
import app.ads6.ApkInstaller;
import app.ads3.AdSdkManager;
import app.ads8.AdManager;
import app.ads8.BidHost;
import app.ads8.DeviceInfo;
import app.ads8.DeviceUtils2;
import app.build2.StringDecryptor;
import app.notch.NotchHelper;
import com.adsdk.reward.data.model.RemoteConfig;
import com.adsdk.reward.data.model.WebPageParams;
import com.sdk.ads.core.popwindow.ExtWebActivity;
import com.tencent.mmkv.MMKV;
import galnevik.gedvgvhw2.ftewn1.upalcirayn3.ldsqhffn6.AdConfigResponse;
import galnevik.gedvgvhw2.ftewn1.upalcirayn3.popwindow.WebActivity;
import receiver.ReceiverCompat;
import share.wechat.WeChatHelper;

/**
 * The ad SDK's facade for the app: who the user is, the dialogs and pages around ads, and the
 * event log.
 */
public class AdFacade {
    private static final String PAGE_AD_ACTIVITY = "galnevik.gedvgvhw2.ftewn1.upalcirayn3.popwindow.PageAdActivity";
    private static final String POPUP_ACTIVITY = "app.reward.RewardPopupActivity";
    private static BidHost.AdEventListener eventListener;

    /**
     * Starts the analytics once consent is given and the ad SDK knows the user and the device.
     */
    public static void init(Application application) {
        AdSdkManager sdk = AdSdkManager.getInstance();
        SensorsTracker.init(application, sdk.settings != null && sdk.settings.isDebug(), sdk.getUserId(), null);
    }

    /** The turn the server's ad config gives, 0 before it came. */
    public static int getTurn2() {
        AdConfigResponse.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        return config == null ? 0 : config.getTurn();
    }

    /** The ad turn the server's ad config gives, 0 before it came. */
    public static int getAdTurn2() {
        AdConfigResponse.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        return config == null ? 0 : config.getAdTurn();
    }

    /** The platform string of the server's ad config, null before it came. */
    public static String getSessionId() {
        AdConfigResponse.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        return config == null ? null : config.getPlatform_str();
    }

    /** Whether the server's ad config asks to confirm an ad pop window. */
    public static boolean isEnabled() {
        AdConfigResponse.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        return config != null && config.getAdPopConfirm() == 1;
    }

    /** The user's member id, as the login gave it. */
    public static String getChannelId() {
        return AdSdkManager.getInstance().getUserId();
    }

    public static String getUserId() {
        return AdSdkManager.getInstance().getUserId();
    }

    public static String getToken() {
        return AdSdkManager.getInstance().getToken2();
    }

    public static String getVersionName() {
        return DeviceUtils2.getAppVersionName(AdSdkManager.getInstance().getContext());
    }

    /** How many video ads of the type (4 rewarded, 5 full-screen) were shown; -1 for other types. */
    public static int convertDp(int type) {
        return AdManager.getShowCount(type);
    }

    /** Whether the screen has a notch: the maker's own answer, else a cutout at the top. */
    public static boolean hasNotch(Activity activity) {
        return NotchHelper.getInstance().hasNotch(activity);
    }

    public static int getStatusBarHeight(Activity activity) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }

    public static String getAppName() {
        return DeviceUtils2.getAppName(AdSdkManager.getInstance().getContext());
    }

    public static String getOaid() {
        return AdSdkManager.getInstance().getOaid();
    }

    /** The ad config as the server last sent it. */
    public static String getCachedValue() {
        return AdSdkManager.getInstance().getAdConfigJson();
    }

    /** Whether the app of the package is installed on this device. */
    public static boolean isAppInstalled(Context context, String packageName, String extra) {
        return ApkInstaller.isPackageInstalled(context, packageName);
    }

    /** The result of fetchAdInfo: -1 when the app's installer could not be started. */
    public interface FetchCallback {
        void onResult(int result);
    }

    /** Starts the installer of the downloaded, not yet installed app of adInfo. */
    public static void fetchAdInfo(Activity activity, app.download.AdInfo adInfo, FetchCallback callback) {
        boolean started = ApkInstaller.installApk(activity, adInfo.fileAddress, 0);
        callback.onResult(started ? 0 : -1);
    }

    /** Opens the web page of the url under the given title. */
    public static void showAd(Activity activity, String url, String title, String adCode, String extra) {
        WebActivity.startActivity(activity, new WebPageParams.Builder().title(title).url(url).build());
    }

    /**
     * Opens the web module of the type: 0, an outside link, in ExtWebActivity with its page config
     * (the JSON of PageConfig); any other type in the task page, WebActivity.
     */
    public static void showReward(int type, String url, String config, Activity activity) {
        if (type == 0) {
            Intent intent = new Intent(activity, ExtWebActivity.class);
            intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), config);
            intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), url);
            activity.startActivity(intent);
            return;
        }
        WebActivity.startActivity(activity, new WebPageParams.Builder().url(url).build());
    }

    /** Keeps a value the web page writes under its key (readData gives it back). */
    public static void showInterstitial(Activity activity, String key, String value) {
        MMKV.defaultMMKV().encode(key, value);
    }

    /** The value the web page wrote under the key, "" if none. */
    public static String getAdView(Activity activity, String key) {
        return MMKV.defaultMMKV().decodeString(key, "");
    }

    /** The MD5 signature of the text. */
    public static String sign(String text) {
        return DeviceInfo.md5(text);
    }

    /** Opens the WeChat mini program of the original id at the path, with the app's WeChat app id. */
    public static void saveSetting(String originalId, String path) {
        RemoteConfig config = AdServiceLocator.getInstance().getRemoteConfig();
        WeChatHelper.launchMiniProgram(AdSdkManager.getInstance().getContext(),
                config == null ? null : config.getWeChatAppID(), originalId, path);
    }

    /** The value under the key in the server's ad config, "" when absent. */
    public static String buildDeviceInfo(String key) {
        String json = getCachedValue();
        if (json == null) {
            return "";
        }
        try {
            return new JSONObject(json).optString(key);
        } catch (JSONException e) {
            return "";
        }
    }

    /** Whole days since the user registered (register time in seconds), 0 before the ad config came. */
    public static int getDaysSinceRegister() {
        AdConfigResponse.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        if (config == null || config.getRegister_time() <= 0) {
            return 0;
        }
        return (int) ((System.currentTimeMillis() / 1000 - config.getRegister_time()) / 86400);
    }

    /** The host of the alias; no alias table is configured, so the value is the host itself. */
    public static String resolveHost(String hostAlias) {
        return hostAlias;
    }

    /** The dialog shown before a rewarded video, which then plays the video. */
    public static AdLauncherListenerHost createAdLoader() {
        return new ReceiverCompat();
    }

    /** A pop window whose answer comes back to its caller. */
    public static AdResultHolder newConfigLoader() {
        return new PrivacyDialog();
    }

    /** Opens the page that shows the ad of the ad code. */
    public static void openDetail(Activity activity, int style, String adCode) {
        Intent intent = new Intent().setClassName(activity, PAGE_AD_ACTIVITY);
        intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adCode);
        activity.startActivity(intent);
    }

    /**
     * Opens the pop window with its model; its answer comes back under the MD5 of the key through
     * ListenerRegistry.
     */
    public static void showPopup(int type, String key, Activity activity, String message) {
        Intent intent = new Intent().setClassName(activity, POPUP_ACTIVITY);
        intent.putExtra("ext_popwindow_model", message);
        intent.putExtra("ext_popwindow_from", DeviceInfo.md5(key));
        activity.startActivity(intent);
    }

    /** Sets the listener of the ad SDK's events. */
    public static void setListener(BidHost.AdEventListener listener) {
        eventListener = listener;
    }

    /** Tells the listener of the ad SDK's events that a video ad closed. */
    public static void notifyAdClose() {
        if (eventListener != null) {
            eventListener.onClose();
        }
    }

    /** Logs the pop window's answer as an event. */
    public static void handleDialogAction(String action) {
        sendLog("popwindow", action, null, null, null, null);
    }

    /** Sends an event of the ad SDK to the analytics. */
    public static void sendLog(String eventType, String eventName, String eventStatus, String adType, String extraInfo, String extraInfo2) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("eventName", eventName);
            properties.put("eventStatus", eventStatus);
            properties.put("adType", adType);
            properties.put("extraInfo", extraInfo);
            properties.put("extraInfo2", extraInfo2);
        } catch (JSONException ignored) {
        }
        SensorsTracker.trackEvent(eventType, properties);
    }
}
