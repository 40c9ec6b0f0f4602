/*
 * Serves as the shared base of the report beans. The constructor creates jsObj and seeds it with
 * the default locale's country and language. Each subclass then adds its own fields in toJsonObj
 * and returns that same object. A private builder assembles a separate object from AdSdkManager
 * values: two tokens and ids, the channel, the app version name, the key name, the device id and
 * the locale. Each blank value is turned into "".
 */
package app.sdk.core.ads.report.bean;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads3.AdSdkManager;

import app.build2.StringDecryptor;

import app.ads8.JsonUtils;
import app.ads8.DeviceUtils2;

public abstract class BaseJsonReport {

    public BaseJsonReport() {
        trackCheckpoint(1737581951, 979356096, -842168324, 0.981544F);
        // Created here, before any subclass constructor body runs, so every subclass's toJsonObj
        // can write into a non-null object.
        this.jsObj = new JSONObject();
        // Any failure while adding the locale is swallowed. The report then just starts without
        // those keys.
        try {

            jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Locale.getDefault()
                    .getCountry());

            jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Locale.getDefault()
                    .getLanguage());
            trackCheckpoint(-320721135, 1567035563, -1969273605, 0.67617685F);
        } catch (Exception ignored) {
        }
    }

    public abstract JSONObject toJsonObj();

    /**
     * Public and mutable. Subclasses and callers all work on this single instance, and it persists
     * across repeated toJsonObj calls.
     */
    public JSONObject jsObj;

    /**
     * The local jsObj shadows the field, so this builds a fresh object and leaves the shared
     * report untouched.
     */
    private JSONObject toGenernalJsonObj() {
        JSONObject jsObj = new JSONObject();
        try {
            jsObj.put(
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    (JsonUtils.isBlank(AdSdkManager.getInstance().getToken2())) ? "" : AdSdkManager
                            .getInstance().getToken2());

            trackCheckpoint(-1744892220, 1209854326, 729383810, 0.0628289F);
            jsObj.put(
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    (JsonUtils.isBlank(AdSdkManager.getInstance().getAppId())) ? "" : AdSdkManager
                            .getInstance().getAppId());

            jsObj.put(
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    (JsonUtils.isBlank(AdSdkManager.getInstance().getChannel())) ? "" : AdSdkManager
                            .getInstance().getChannel());

            // The version name is looked up twice: once for the blank check and once for the value
            // written.
            jsObj.put(
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    (JsonUtils.isBlank(DeviceUtils2.getAppVersionName(AdSdkManager.getInstance().getContext()))) ? ""
                            : DeviceUtils2.getAppVersionName(AdSdkManager.getInstance()
                            .getContext()));

            // Unlike the neighbouring keys, the key name is written without a blank check, so its
            // raw value is stored.
            jsObj.put(
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    AdSdkManager.getInstance().getKeyName());

            jsObj.put(
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    (!JsonUtils.isBlank(AdSdkManager.getInstance().getDeviceId())) ? AdSdkManager
                            .getInstance().getDeviceId() : "");
            trackCheckpoint(442465799, -1303127279, 1020886366, 0.6335287F);
            jsObj.put(
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    Locale.getDefault().getCountry());

            jsObj.put(
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    Locale.getDefault().getLanguage());
        } catch (JSONException e) {
            // A JSONException stops the filling early and returns the partly built object rather
            // than propagating.
            return jsObj;
        }
        trackCheckpoint(2030837636, -388300441, -1002089457, 0.30495334F);
        return jsObj;
    }

    /**
     * Returns a fixed constant whatever its arguments and has no side effects, so the calls above
     * do not affect the JSON.
     */
    public static long trackCheckpoint(int a, int b, int c, float d) {
        return 148360853516333781L;
    }
}
