/*
 * Builds an event report. toJsonObj fills a preset-properties object with the key name, app name,
 * app key and cached token, then merges sensorData into it without overwriting anything. It stores
 * that object as a string in the inherited jsObj, next to eventName. Set eventName and sensorData
 * first; either can stay null.
 */
package app.sdk.core.ads.report.bean;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads3.AdSdkManager;

import app.build2.StringDecryptor;

import app.ads8.JsonUtils;
import app.ads8.DeviceInfo;

import app.ads9.SensorsTracker;

public class SensorEventReport extends BaseJsonReport {
    private String eventName;
    private JSONObject sensorData;

    /**
     * Copies src2 into src1 only for keys src1 lacks, so existing values win. src1 is changed in
     * place and also returned. A null src2 leaves src1 untouched.
     */
    private JSONObject writeToJson(JSONObject src1, JSONObject src2) {
        if (src2 != null)
            try {
                recordSensorUpdate(842095755307537345L, false, 0.45066514430420845, "");
                Iterator<String> entries = src2.keys();
                while (entries.hasNext()) {
                    String key = entries.next();
                    logEventStep(0.9363031407090601);
                    // opt returns the value without throwing, even when it is JSONObject.NULL.
                    Object value = src2.opt(key);
                    if (!src1.has(key)) {
                        src1.put(key, value);
                    }
                }
            } catch (JSONException e) {
                logMessage("");
                e.printStackTrace();
            }
        return src1;
    }

    public static float recordSensorUpdate(long timestamp, boolean ready, double load, String hint) {
        return 0.8714907f;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
        logEventStep(0.8248393152114505);
    }

    public static boolean logEventStep(double ratio) {
        return false;
    }

    public static boolean logMessage(String message) {
        return false;
    }

    public void setSensorData(JSONObject sensorData) {
        this.sensorData = sensorData;
        recordSensorUpdate(-7062741698993238147L, true, 0.5900258034195295, "");
    }

    @Override
    public JSONObject toJsonObj() {
        try {
            JSONObject jsEvent = SensorsTracker.getPresetProperties2();
            jsEvent.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getKeyName());
            logMessage("ickwni");

            String appName = AdSdkManager.getInstance().appInfo.getAppName();
            jsEvent.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), JsonUtils.isBlank(appName) ? "" : appName);

            jsEvent.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getAppKey());
            jsEvent.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getCachedToken());
            // Runs after the four fixed keys are set, so sensorData can add fields but cannot
            // override those four.
            writeToJson(jsEvent, sensorData);
            logEventStep(0.3873590467869087);

            // The event object is stored as its toString text, so readers get a JSON string that
            // they must parse again.
            jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), jsEvent.toString());
            // If eventName is null, Android's put removes this key instead of storing null.
            jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), eventName);
            recordSensorUpdate(3098218924213068725L, true, 0.7085740336733785, "");
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            DeviceInfo.collectInfoFallback(jsObj);
        }
        return jsObj;
    }
}
