package app.ads9;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.view.WindowInsets;

import org.json.JSONException;
import org.json.JSONObject;

import ads.AdLauncherListenerHost;
import ads.AdResultHolder;
import app.ads2.PrivacyDialog;
import app.ads3.AdSdkManager;
import app.ads7.ScreenUtils;
import app.ads8.DeviceInfo;
import app.ads8.DeviceUtils2;
import app.build2.StringDecryptor;
import galnevik.gedvgvhw2.ftewn1.upalcirayn3.ldsqhffn6.AdConfigResponse;
import receiver.ReceiverCompat;

/**
 * The ad SDK's facade for the app: who the user is, the dialogs and pages around ads, and the
 * event log.
 */
public class AdFacade {
    private static final String PAGE_AD_ACTIVITY = "galnevik.gedvgvhw2.ftewn1.upalcirayn3.popwindow.PageAdActivity";
    private static final String POPUP_ACTIVITY = "app.reward.RewardPopupActivity";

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

    /** The channel the app was published under. */
    public static String getChannelId() {
        return AdSdkManager.getInstance().getChannel();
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

    /** Pixels of the given dp on this device. */
    public static int convertDp(int dp) {
        return ScreenUtils.dpToPx(AdSdkManager.getInstance().getContext(), dp);
    }

    /** Whether the screen has a cutout (notch) at the top. */
    public static boolean hasNotch(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return false;
        }
        WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
        return insets != null && insets.getDisplayCutout() != null;
    }

    public static int getStatusBarHeight(Activity activity) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }

    public static int getScreenHeight(Activity activity) {
        return ScreenUtils.getScreenHeight(activity);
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
