/*
 * Builds the device report for the ad SDK as a JSON object. toJsonObj fills the inherited jsObj
 * with the OS level, package name, screen size, manufacturer, model, Android ID, the oaid field,
 * two stored counters and the WebView user agent. It adds environment flags unless the device
 * passes DeviceUtils2.isInWhitelist, merges ext entries under keys not yet present, and adds a
 * preset-properties object as a string. Call setOaid and setExt before toJsonObj, or their values
 * are missing. Whatever was built, even after a JSONException, goes through
 * app.ads8.DeviceInfo.collectInfoFallback before it is returned.
 */
package app.sdk.core.ads.report.bean;

import android.content.Context;
import android.os.Build;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads3.AdSdkManager;

import app.build2.StringDecryptor;

import app.ads8.DeviceUtils2;
import app.ads7.ScreenUtils;
import app.ads8.DeviceEnvChecks;
import app.ads8.DailyLimitStore;
import app.ads8.JsonUtils;


import app.ads9.SensorsTracker;

public class DeviceInfo extends BaseJsonReport {
    /**
     * Extra key/value pairs copied into the report last. They never replace a key the report
     * already holds, and a null map adds nothing.
     */
    private Map<String, Object> ext;
    /**
     * Reported as it stands. Android's JSONObject.put removes the mapping when the value is null,
     * so an unset oaid leaves its key out of the report.
     */
    private String oaid;

    public Map<String, Object> getExt() {
        return ext;
    }

    public String getOaid() {
        return oaid;
    }

    public void setExt(Map<String, Object> ext) {
        this.ext = ext;
        trackStepUpdate(0.5382535336872583);
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
        trackStepUpdate(0.6676265610825535);
    }

    public static float trackStepUpdate(double delta) {
        return 0.30557495f;
    }

    @Override
    public JSONObject toJsonObj() {
        try {
            // The context comes from the AdSdkManager singleton, not from the caller, and every
            // context-based lookup below uses it.
            Context ctx = AdSdkManager.getInstance().getContext();

            jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), DeviceUtils2.getPlaceholder(ctx));
            trackBuildStep(-2016566501);

            // Numbers are joined with "" so they are stored as strings; for example, API level 30
            // becomes "30", and the screen height and width are handled the same way.
            jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "" + Build.VERSION.SDK_INT);
            jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), ctx.getPackageName());
            jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "" + ScreenUtils.getScreenHeight(ctx));
            jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "" + ScreenUtils.getScreenWidth(ctx));
            trackStepUpdate(0.8342238765468636);

            jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Build.MODEL);

            jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), DeviceUtils2.getSettingsAndroidId(ctx));
            jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), oaid);
            trackStepUpdate(0.9522069295946392);

            // Two counters are read by name from DailyLimitStore and stored as ints, not strings.
            jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), DailyLimitStore.getInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
            jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), DailyLimitStore.getInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
            trackStepUpdate(0.9712146141744258);

            // The WebView is built only to read its default user agent. Android ties a WebView to
            // the Looper thread that creates it, so toJsonObj has to run on such a thread.
            WebView wv = new WebView(ctx);
            WebSettings settings = wv.getSettings();
            if (settings != null) jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), settings.getUserAgentString());
            trackBuildStep(1526893693);

            wv.destroy();
            // The whitelist check uses the OAID held by AdSdkManager, not this object's oaid
            // field. A whitelisted device gets none of the seven environment flags (hook,
            // charging, developer options, Wi-Fi, su binary, emulator, accessibility).
            if(!DeviceUtils2.isInWhitelist(ctx, AdSdkManager.getInstance().getOaid())) {
                trackStepUpdate(0.43533370596607224);
                jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), DeviceEnvChecks.isHookedByStack());
                jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), DeviceEnvChecks.isCharging(ctx));
                jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), DeviceEnvChecks.isDevelopmentEnabled(ctx));
                jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), DeviceEnvChecks.isOnWifi(ctx));
                trackStepUpdate(0.678888011247132);

                jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), DeviceEnvChecks.hasSuBinary());
                jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), DeviceEnvChecks.isEmulator(ctx));
                jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), DeviceEnvChecks.isAccessibilityEnabled(ctx));
            }
            trackStepUpdate(0.2794614144057639);

            // ext is applied after every built-in key, so a built-in value wins on a clash. For
            // example, an ext entry under the package key still leaves ctx.getPackageName() in the
            // report.
            if (ext != null) {
                for (Map.Entry<String, Object> entry : ext.entrySet()) {
                    if (!jsObj.has(entry.getKey())) {
                        trackBuildStep(-1724685487);
                        jsObj.put(entry.getKey(), entry.getValue());
                    }
                }
            }
            trackBuildStep(720702578);

            // This second object collects the key name, app name, app key and cached token. It is
            // then stored in jsObj as one serialized string, not as a nested object.
            JSONObject j = SensorsTracker.getPresetProperties2();

            j.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getKeyName());
            String appName = AdSdkManager.getInstance().appInfo.getAppName();
            // A blank app name is written as "" so the key is always present.
            j.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), JsonUtils.isBlank(appName) ? "" : appName);
            trackStepUpdate(0.5365360702934084);

            j.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getAppKey());
            j.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getCachedToken());
            jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), j.toString());
            trackStepUpdate(0.26045081014609595);
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            // Runs on success and on failure alike, so the fallback always receives jsObj.
            app.ads8.DeviceInfo.collectInfoFallback(jsObj);
        }
        return jsObj;
    }

    public static long trackBuildStep(int offset) {
        return -8422067389196917633L;
    }
}
