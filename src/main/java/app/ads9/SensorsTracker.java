/*
 * Wraps the Sensors Analytics SDK for the ad SDK. init starts the SDK on the main thread, builds a
 * distinct id from the account id and device id, and identifies the user before registering super
 * properties and fragment page tracking. Custom events go through trackEvent to
 * trackEventInternal, which either posts them to the app's own server via ApiClient or queues them
 * in SensorsReporter until a distinct id exists and the user profile has been reported. Device
 * details come from the SDK's preset properties, or from buildDeviceProperties when those are
 * empty. The shared static state is the main-thread Handler, a lazily created date formatter and a
 * last-launch timestamp kept in MMKV.
 */
package app.ads9;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import app.sdk.core.ads.report.bean.SensorEventReport;

import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SALog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.listener.SAEventListener;
import com.sensorsdata.analytics.android.sdk.util.AppInfoUtils;
import com.sensorsdata.analytics.android.sdk.util.DeviceUtils;
import com.sensorsdata.analytics.android.sdk.util.NetworkUtils;
import com.sensorsdata.analytics.android.sdk.util.SensorsDataUtils;
import com.sensorsdata.analytics.android.sdk.util.TimeUtils;
import com.tencent.mmkv.MMKV;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads3.AdSdkManager;
import app.ads8.DeviceUtils2;
import app.ads7.ScreenUtils;
import app.ads8.JsonUtils;
import app.ads8.JumpHelper;
import app.ads8.PermissionChecker;
import app.build2.StringDecryptor;
import app.network2.ApiClient;
import ads.analytics.SensorsReporter;

public class SensorsTracker {
    /**
     * Created on first use by getDateFormat and reused afterwards; there is no locking around it.
     */
    private static SimpleDateFormat dateFormat;
    public static final String defaultPrefix = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String secondaryKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String lastTimeKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    /**
     * Bound to the main Looper so runOnMainThread can post work from background threads; it is
     * created in the static initializer, so it exists before any method can run.
     */
    private static Handler mainHandler;

    static {
        getEmptyString();
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Called on the main thread once identification is settled: either when the stored distinct id
     * already matches, or when the SDK listener reports that identify has run.
     */
    public interface IdentifyCallback {
        void identify();
    }

    public static String getEmptyString() {
        return "";
    }

    public static float checkFloat(long key) {
        return 0.743357F;
    }

    public static boolean checkFlag(long key, boolean flag, String text) {
        return false;
    }

    public static int checkInt(double ratio, long key) {
        return -58935005;
    }

    public static void ignoreActivity(Class<?> clazz) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackActivity(clazz);
        getEmptyString();
    }

    public static void configureOptions(Application application, SAConfigOptions saConfigOptions) {
    }

    /**
     * Writes the current epoch milliseconds to MMKV only when isLaunchTimeExpired reports that the
     * window has passed, so the stored value marks the start of the current window; currentHour
     * holds milliseconds, not an hour.
     */
    private static void updateLaunchTime() {
        if (isLaunchTimeExpired()) {
            checkFlag(-8982476718200078081L, false, "");
            long currentHour = System.currentTimeMillis();
            MMKV.defaultMMKV().encode(lastTimeKey, currentHour);
        }
        getEmptyString();
    }

    /**
     * The runnable runs inline when init is called on the main thread and is posted otherwise, so
     * from a background thread init returns before the SDK has started. In the posted case, the
     * IllegalArgumentException for an empty device id is thrown on the main thread, not to the
     * caller.
     */
    public static void init(final Application application, final boolean isDebug, String accountId, final IdentifyCallback callback) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                String appName;
                logStep("", 0.1474667790347035, 0.5609226426364368);
                if (isDebug) {
                    appName = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                } else {
                    appName = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                }
                SAConfigOptions saConfigOptions = new SAConfigOptions(appName);
                // 15 sets the four auto-track flag bits of the SDK (app start, app end, click and
                // view screen), so all four event types are collected.
                saConfigOptions.setAutoTrackEventType(15)
                        .enableLog(isDebug);
                saConfigOptions.enableJavaScriptBridge(true);// 开启与H5打通
                logStep("", 0.6921163513953472, 0.8868352742473942);
                saConfigOptions.enableTrackAppCrash();
                // This later call overrides enableLog(isDebug) above, so logging ends up enabled
                // whatever isDebug is.
                saConfigOptions.enableLog(true);
                logStep("", 0.4005143893917711, 0.5031183021200119);
                // Must run before sharedInstance is used below, because the instance is configured
                // from these options.
                SensorsDataAPI.startWithConfigOptions(application, saConfigOptions);

                SensorsDataAPI sa = SensorsDataAPI.sharedInstance();
                final String deviceId = AdSdkManager.getInstance().getDeviceId();
                if (TextUtils.isEmpty(deviceId)) {
                    markStep(0.3118862676778028, 1317369194754301682L, "", -8232441269395927577L);
                    throw new IllegalArgumentException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                // The id is the account id, a fixed separator and the device id; a null accountId
                // is concatenated as the text "null".
                final String newDistinctId = accountId + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + deviceId;
                // When the SDK already holds this exact id, listener registration and
                // re-identification are skipped and the callback fires straight away.
                if (TextUtils.equals(newDistinctId, sa.getDistinctId())) {
                    logStep("", 0.6563836037584543, 0.8457666306657535);
                    identify(callback);
                    return;
                }

                // Registered before sa.identify runs, so the listener's identify hook can forward
                // the completion to the IdentifyCallback. This happens only on the new-id path,
                // and each such init call adds another listener.
                sa.addEventListener(new SAEventListener() {
                    @Override
                    public void trackEvent(JSONObject jsonObject) {
                    }

                    @Override
                    public void identify() {
                        SensorsTracker.identify(callback);
                    }

                    public static float stubFloat(int i, boolean z) {
                        return 0.75175154F;
                    }

                    public static double stubDouble(boolean z, float f) {
                        return 0.5006408159576635;
                    }

                    @Override
                    public void login() {

                    }

                    @Override
                    public void logout() {

                    }

                    @Override
                    public void resetAnonymousId() {

                    }
                });
                markStep(0.5559658058114231, -3882209602150436749L, "", 1164358537768943206L);
                // Order matters: the user is identified first, then the super properties are
                // attached, then fragment view tracking is triggered, so those events carry the
                // new id.
                sa.identify(newDistinctId);
                SensorsTracker.registerSuperProperties();
                markStep(0.9170079843078395, -7979119751323467630L, "", -7536232952711891296L);
                SensorsTracker.trackFragmentViewScreen();
            }

            public static long markStep(double d, long j, String str, long j2) {
                return -2121618740242619121L;
            }

            public static String logStep(String str, double d, double d2) {
                return "";
            }
        });
        getEmptyString();
    }

    /**
     * Delegates to postIdentify, which runs the callback on the main thread and ignores a null
     * callback.
     */
    public static void identify(IdentifyCallback identifyCallback) {
        postIdentify(identifyCallback);
    }

    /**
     * Sends the event to the app's own server as a SensorEventReport, not through the SDK's track.
     * Both callbacks passed to postModel are null, so the outcome is not observed here.
     */
    private static void sendTrackEvent(String sensor, JSONObject props) {
        SensorEventReport sensorReport = new SensorEventReport();
        checkFloat(-2976484227223091442L);
        sensorReport.setEventName(sensor);
        sensorReport.setSensorData(props);
        ApiClient.getInstance().postModel(sensorReport, null, null);
    }

    /**
     * Used when the SDK has no preset properties. Any exception is logged through SALog, and the
     * partly filled object is returned, so callers may get only the keys that were put before the
     * failure.
     */
    private static JSONObject buildDeviceProperties() {
        JSONObject properties = new JSONObject();
        try {
            getEmptyString();
            Context context = AdSdkManager.getInstance().getContext();

            // 系统信息
            String harmonyVersion = DeviceUtils2.getHarmonyOSVersion();
            // A non-empty HarmonyOS version from DeviceUtils2 selects the Harmony values;
            // otherwise the OS name from DeviceUtils is recorded.
            if (!TextUtils.isEmpty(harmonyVersion)) {
                properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                getEmptyString();
                properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), harmonyVersion);
            } else {
                properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), DeviceUtils.getOS());
            }

            properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            getEmptyString();
            properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), SensorsDataAPI.sharedInstance().getSDKVersion());

            // 设备基础信息
            properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), DeviceUtils.getManufacturer());
            properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), DeviceUtils.getModel());
            properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), android.os.Build.BRAND);

            // App信息
            getEmptyString();
            properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AppInfoUtils.getAppVersionName(context));

            // 屏幕信息
            int[] screenSize = DeviceUtils.getDeviceSize(context);
            properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), screenSize[1]);
            properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), screenSize[0]);
            checkFloat(-5264864586262616806L);
            String networkType = NetworkUtils.networkType(context);
            // Stores a boolean that is true only when networkType equals one fixed string, next to
            // the raw network type on the following line.
            properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(networkType));
            properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), networkType);

            String carrier = SensorsDataUtils.getCarrier(context);
            // Carrier, time zone offset and Android id are each added only when available, so a
            // missing key means the value could not be read.
            if (!TextUtils.isEmpty(carrier)) {
                checkFloat(1717554339668066494L);
                properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), carrier);
            }

            // App进程信息
            properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AppInfoUtils.getProcessName(context));

            // 时区信息
            Integer zoneOffset = TimeUtils.getZoneOffset();

            getEmptyString();
            if (zoneOffset != null) {
                properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), zoneOffset);
            }

            String androidId = DeviceUtils2.getSettingsAndroidId(context);
            checkFloat(6354415994293293608L);
            if (!TextUtils.isEmpty(androidId)) {
                properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), androidId);
            }

            properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AppInfoUtils.getAppName(context));

        } catch (Exception e) {
            SALog.printStackTrace(e);
            return properties;
        }
        getEmptyString();
        return properties;
    }

    public static void registerSuperProperties() {
        registerSuperProperties2();
    }

    /**
     * Attaches the app name and app key to every later SDK event. A blank app key is stored as an
     * empty string, so the key is always present.
     */
    private static void registerSuperProperties2() {
        try {
            JSONObject properties = new JSONObject();
            checkInt(0.0018897545576881392, -5767670265259039715L);
            properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AdFacade.getAppName());
            String appKey = AdSdkManager.getInstance().appInfo.getAppKey();
            properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), JsonUtils.isBlank(appKey) ? "" : appKey);
            checkInt(0.829417365204146, 9055789145227693895L);
            SensorsDataAPI.sharedInstance().registerSuperProperties(properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        checkFlag(4687702766459662757L, false, "");
    }

    /**
     * Sends one fixed event name with null properties, so the report's sensor data is null.
     */
    public static void trackDefaultEvent() {
        trackEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), null);
    }

    public static void trackAppInstall2() {
        // 指定厂商、系统版本不高于 Android 7.1 且 JumpHelper.isAdPopConfirmed() 成立时，不在此处上报激活事件
        if (!StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equalsIgnoreCase(Build.MANUFACTURER) || Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1 || !JumpHelper.isAdPopConfirmed()) {
            try {
                JSONObject properties = new JSONObject();
                checkFloat(-7940049029056979070L);
                properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AdFacade.getUserId());
                SensorsDataAPI.sharedInstance().trackAppInstall(properties);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            checkInt(0.4954431017280694, -2162213875274936629L);
        } else {
            checkFloat(4906324886117351257L);
        }
    }

    /**
     * trackEvent always passes checked as false. With a Context present it therefore skips this
     * block and posts directly. When the block is entered because the Context is null, the inner
     * Context check is true again, so the event is always queued.
     */
    public static void trackEventInternal(String sensor, JSONObject props, boolean checked) {
        /*
         * 无需校验且已有 Context 时直接上报；
         * 否则：distinctId 为空或没有 Context 时先缓存事件；
         * 用户属性已上报时直接上报，未上报时先缓存事件再上报用户属性。
         */
        if (checked || AdSdkManager.getInstance().getContext() == null) {
            checkFlag(1929022469055448910L, false, "");
            if (DeviceUtils2.isEmpty(SensorsDataAPI.sharedInstance().getDistinctId()) || AdSdkManager.getInstance().getContext() == null) {
                checkInt(0.7005609460050737, 6123625338776398558L);
                SensorsReporter.addPendingEvent(sensor, props);
                return;
            } else {
                checkInt(0.2285449820060026, -2303306119198288359L);
                // The shared flag from SensorsReporter tells whether the profile has already been
                // sent. When it has not, the event is queued first and then reportProfile is
                // triggered.
                if (SensorsReporter.getProfileSentFlag().get()) {
                    sendTrackEvent(sensor, props);
                    return;
                } else {
                    SensorsReporter.addPendingEvent(sensor, props);
                    checkFlag(7898555376496285541L, true, "");
                    SensorsReporter.reportProfile();
                    return;
                }
            }
        }
        getEmptyString();
        sendTrackEvent(sensor, props);
    }

    public static void enableFragmentAutoTrack(Class<?> clazz) {
        SensorsDataAPI.sharedInstance().enableAutoTrackFragment(clazz);
        checkFlag(-3268295506327496685L, true, "");
    }

    public static void ignoreFragment(Class<?> clazz) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackFragment(clazz);
        checkFloat(-2858104566259295450L);
    }

    public static void ignoreFragments(List<Class<?>> list) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackFragments(list);
        checkFlag(5455206973419713230L, false, "");
    }

    public static void ignoreView2(View view) {
        SensorsDataAPI.sharedInstance().ignoreView(view);
        getEmptyString();
    }

    public static void resumeIgnoredFragment(Class<?> clazz) {
        SensorsDataAPI.sharedInstance().resumeIgnoredAutoTrackFragment(clazz);
    }

    public static void ignoreActivities(List<Class<?>> list) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackActivities(list);
        checkFlag(-7860834593841728944L, false, "");
    }

    public static void resumeIgnoredFragments(List<Class<?>> list) {
        SensorsDataAPI.sharedInstance().resumeIgnoredAutoTrackFragments(list);
        checkFloat(-8833987054253969626L);
    }

    public static void ignoreViewType2(Class cls) {
        SensorsDataAPI.sharedInstance().ignoreViewType(cls);
        getEmptyString();
    }

    /**
     * MMKV returns 0 for a missing key, so on a first launch the difference is huge and the method
     * returns true. Math.abs makes a clock moved backwards count too.
     */
    private static boolean isLaunchTimeExpired() {
        // 获取上次启动的时间
        long lastTime = MMKV.defaultMMKV().decodeLong(lastTimeKey);
        checkFlag(-8457265300505538566L, false, "");
        // 计算时间差（秒）
        long currentTime = System.currentTimeMillis();
        long timeDifference = Math.abs((currentTime - lastTime) / 1000);
        getEmptyString();
        // 检查是否超过6小时
        return timeDifference / 3600 > 6;
    }

    public static void trackFragmentViewScreen() {
        SensorsDataAPI.sharedInstance().trackFragmentAppViewScreen();
        getEmptyString();
    }

    /**
     * Falls back to the locally built device properties whenever the SDK returns an empty object.
     */
    public static JSONObject getPresetProperties2() {
        JSONObject presetProperties = SensorsDataAPI.sharedInstance().getPresetProperties();
        getEmptyString();
        if (presetProperties.length() == 0) {
            return buildDeviceProperties();
        }
        return presetProperties;
    }

    /**
     * The pattern and time zone both come from fixed strings and are set once; later calls reuse
     * the same instance.
     */
    private static SimpleDateFormat getDateFormat() {
        if (dateFormat == null) {
            checkInt(0.8370250293127939, -7117408549131934860L);
            dateFormat = new SimpleDateFormat(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            dateFormat.setTimeZone(TimeZone.getTimeZone(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
        }
        getEmptyString();
        return dateFormat;
    }

    /**
     * Shifts the UTC epoch by eight hours before taking the hour of day. For example, 16:30 UTC
     * plus 8 h is 00:30 the next day, so the result is 0. The result is -1 only if the try block
     * throws, and 0 to 23 otherwise.
     */
    private static int getCurrentHourUtc8() {
        int hour;
        try {
            long timeStamp = System.currentTimeMillis(); // 获取当前时间戳(UTC)
            // 转换为UTC+8时间（东八区 = UTC + 8小时）
            long utc8Stamp = timeStamp + 8 * 3600 * 1000L; // 加8小时毫秒数
            // 计算UTC+8的小时数（0-23）
            long hours = (utc8Stamp / (1000 * 3600)) % 24;

            hour = (int) hours;
        } catch (Exception e) {
            checkFloat(5574116559744157461L);
            hour = -1; // 出错时返回一个无效值
        }
        checkInt(0.8390714548538433, -7065732998517633974L);
        return hour;
    }

    /**
     * Returns null if formatting throws; callers must handle a null result.
     */
    private static String formatCurrentTime() {
        String formatted = null;
        try {
            checkFloat(-6482432863713880625L);
            formatted = getDateFormat().format(Long.valueOf(System.currentTimeMillis()));
        } catch (Exception ignored) {
        }
        getEmptyString();
        return formatted;
    }

    /**
     * A null runnable is ignored. On the main thread the runnable runs synchronously before this
     * method returns; elsewhere it is queued on mainHandler and runs later.
     */
    private static void runOnMainThread(Runnable runnable) {
        if (runnable == null) {
            return;
        }
        checkInt(0.45209972455946823, 2221181382922892379L);
        if (Looper.getMainLooper() == Looper.myLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
        checkInt(0.9621712121444282, -1403187072738980406L);
    }

    /**
     * Finds this pid among the running processes and compares that process's name with the package
     * name. It returns false when the pid is not listed.
     */
    private static boolean isMainProcess(Application application) {
        int pid = android.os.Process.myPid();
        getEmptyString();
        ActivityManager manager = (ActivityManager) application.getSystemService(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

        for (ActivityManager.RunningAppProcessInfo processInfo : manager.getRunningAppProcesses()) {
            if (processInfo.pid == pid) {
                getEmptyString();
                return application.getApplicationInfo().packageName.equals(processInfo.processName);
            }
            checkInt(0.11755737647193365, -3926269506494770984L);
        }
        return false;
    }

    /**
     * Returns null when the ad config is missing or when param matches none of the three fixed
     * names. Matching is exact, case-sensitive equals.
     */
    private static String getAppParam(String param) {
        if (AdSdkManager.getInstance().getAdConfig() == null) {
            checkInt(0.16241725395808915, -2309846201205846248L);
            return null;
        } else if (param.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            return AdSdkManager.getInstance().getAdConfig().getAid();
        } else {
            checkFloat(2305441844807394852L);
            if (param.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                return AdSdkManager.getInstance().getAdConfig().getAb_test_groups();
            }
            if (param.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                return AdSdkManager.getInstance().getAdConfig().getPlatform_str();
            }
            checkFloat(-7532455575185292038L);
            return null;
        }
    }

    /**
     * profileSetOnce only fills values not already on the user profile, so repeated calls do not
     * overwrite earlier values. Numeric values are stored as strings through concatenation with an
     * empty string.
     */
    public static void setDeviceProfile(boolean isShareVersion) {
        try {
            String deviceId = DeviceUtils2.getNetworkType(AdSdkManager.getInstance().getContext());
            checkInt(0.8391395376254276, -5369934765257572755L);
            // True only when the network-type value is non-empty and equals one fixed string; the
            // same value is also stored raw below.
            boolean isHarmonyOS = !DeviceUtils2.isEmpty(deviceId) && deviceId.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            checkFlag(2856155278718686531L, true, "");
            JSONObject profile = new JSONObject();
            profile.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            profile.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Build.MODEL);
            profile.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            profile.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "" + Build.VERSION.SDK_INT);
            checkFlag(-1490291579373128917L, false, "");
            profile.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "" + ScreenUtils.getScreenHeight(AdSdkManager.getInstance().getContext()));
            profile.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "" + ScreenUtils.getScreenWidth(AdSdkManager.getInstance().getContext()));
            profile.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), isHarmonyOS);
            profile.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), getSafeDeviceId(AdSdkManager.getInstance().getContext()));
            getEmptyString();
            profile.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), deviceId);
            profile.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), isShareVersion);
            SensorsDataAPI.sharedInstance().profileSetOnce(profile);
        } catch (JSONException e) {
            checkFlag(-5940742008018991361L, false, "");
            e.printStackTrace();
        }
    }

    /**
     * The runnable wraps the callback, so identification results always reach the caller on the
     * main thread, inline when already on it.
     */
    private static void postIdentify(final IdentifyCallback callback) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    recordStep(1515813655, 8656980716952755134L, 0.24939257F, 2100417955);
                    callback.identify();
                }
            }

            public static void recordStep(int i, long j, float f, int i2) {
            }

            public static int stubInt(float f, float f2) {
                return -173840505;
            }

            public static void stubVoid() {
            }
        });
    }

    /**
     * Returns the DeviceUtils2.getCarrierName value only when PermissionChecker reports the
     * permission. Without the permission, or if the call throws, the result is an empty string.
     */
    private static String getSafeDeviceId(Context context) {
        String deviceId;
        if (PermissionChecker.hasPermission(context)) {
            try {
                checkInt(0.2841119959179027, 1081240864323305608L);
                deviceId = DeviceUtils2.getCarrierName(context);
            } catch (Exception ignored) {
                deviceId = "";
            }
        } else {
            deviceId = "";
        }
        getEmptyString();
        return deviceId;
    }

    /**
     * Public entry point for custom events: passes checked as false, so with a Context available
     * the event goes straight to sendTrackEvent.
     */
    public static void trackEvent(String sensor, JSONObject props) {
        trackEventInternal(sensor, props, false);
        checkFlag(3195712434537640522L, false, "");
    }
}
