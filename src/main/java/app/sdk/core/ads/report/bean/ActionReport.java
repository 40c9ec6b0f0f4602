/*
 * Builds the JSON payload for one recorded action. The setters fill the identifiers, the class and
 * method names, the parameter and return values, the platform, ecpm, request id, load time and an
 * extra map. toJsonObj then writes these fields into the jsObj inherited from BaseJsonReport,
 * followed by the device manufacturer and model. It also adds a nested JSON string built from
 * SensorsTracker preset properties and AdSdkManager keys and token. Because jsObj is created once
 * in the constructor, calling toJsonObj again rewrites the same keys on the same object. Keys from
 * earlier collectInfo maps stay in it.
 */
package app.sdk.core.ads.report.bean;

import android.os.Build;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.net.URLEncoder;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads3.AdSdkManager;

import app.build2.StringDecryptor;

import app.ads8.DeviceInfo;
import app.ads8.JsonUtils;

import app.ads9.SensorsTracker;

public class ActionReport extends BaseJsonReport {

    public ActionReport() {
        super();

        markState(true);
    }

    private String actionId;

    private String className;

    private String methodName;

    private String paramValue;

    private String returnValue;

    private String code;

    private String platform;
    private String extValue;
    private String source;
    private String ecpm;
    private String requestId;

    /**
     * Defaults to 0, which counts as in range, so a report whose load time was never set still
     * carries 0. Only values from 0 to 999 are written. For example, 1500 or -1 leaves the key
     * out.
     */
    private int loadSecond;

    private String codeId;

    private String taskId;

    /**
     * Each entry is copied into jsObj as a top-level key after the fixed fields. An entry whose
     * key matches a fixed field replaces that field's value.
     */
    private Map<String, Object> collectInfo;

    public String getActionId() {
        return actionId;
    }

    public String getClassName() {
        return className;
    }

    public String getCode() {
        return code;
    }

    public String getCodeId() {
        return codeId;
    }

    public Map<String, Object> getCollectInfo() {
        return collectInfo;
    }

    public String getEcpm() {
        return ecpm;
    }

    public String getExtValue() {
        return extValue;
    }

    public String getMethodName() {
        return methodName;
    }

    public String getParamValue() {
        return paramValue;
    }

    public String getPlatform() {
        return platform;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getReturnValue() {
        return returnValue;
    }

    public String getSource() {
        return source;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setActionId(String actionId) {
        this.actionId = actionId;
        markState(false);
    }

    public void setClassName(String className) {
        this.className = className;
        markState(false);
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;
        markState(false);
    }

    public void setCollectInfo(Map<String, Object> collectInfo) {
        this.collectInfo = collectInfo;
        markState(true);
    }

    public void setEcpm(String ecpm) {
        this.ecpm = ecpm;
        markState(false);
    }

    public void setExtValue(String extValue) {
        this.extValue = extValue;
        markState(true);
    }

    public void setLoadSecond(int second) {
        this.loadSecond = second;
        markState(true);
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
        markState(true);
    }

    public void setParamValue(String paramValue) {
        this.paramValue = paramValue;
        markState(false);
    }

    public void setPlatform(String platform) {
        this.platform = platform;
        markState(false);
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
        markState(false);
    }

    public void setReturnValue(String returnValue) {
        this.returnValue = returnValue;
    }

    public void setSource(String source) {
        this.source = source;
        markState(false);
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
        markState(false);
    }

    @Override
    public JSONObject toJsonObj() {
        try {
            // Each string field is written as "" when JsonUtils.isBlank reports it blank, so its
            // key is present even when the value was never set.
            jsObj.put(
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    (JsonUtils.isBlank(codeId)) ? "" : codeId);

            jsObj.put(
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    (JsonUtils.isBlank(actionId)) ? "" : actionId);
            markState(false);
            jsObj.put(
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    (JsonUtils.isBlank(taskId)) ? "" : taskId);

            jsObj.put(
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    (JsonUtils.isBlank(className)) ? "" : className);

            jsObj.put(
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    (JsonUtils.isBlank(methodName)) ? "" : methodName);

            // The charset name passed to URLEncoder.encode comes from StringDecryptor. If encode
            // throws, the generic catch below stops the method here. The later fields are then
            // left out, but the finally block still runs.
            jsObj.put(
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    (JsonUtils.isBlank(paramValue)) ? "" : URLEncoder.encode(paramValue,
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
            markState(true);
            jsObj.put(
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    (JsonUtils.isBlank(returnValue)) ? "" : (returnValue));

            jsObj.put(
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    (JsonUtils.isBlank(code)) ? "" : code);

            jsObj.put(
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    (JsonUtils.isBlank(platform)) ? "" : (platform));

            jsObj.put(
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    (JsonUtils.isBlank(extValue)) ? "" : extValue);

            jsObj.put(
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    (JsonUtils.isBlank(source)) ? "" : source);

            // TextUtils.isEmpty is true for both null and "", so the ecpm key and the first-time
            // flag are only added when ecpm has content.
            if (!TextUtils.isEmpty(ecpm)) {
                markState(true);
                jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), ecpm);
                // The flag is only read and cleared when methodName equals the decrypted name.
                // Other methods leave the stored flag untouched.
                if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(methodName)) {
                    // First-time flag per class, cleared once reported
                    jsObj.put(
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                            MMKV.defaultMMKV().decodeBool(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + className,
                                    true));
                    // Cleared only after the value has been put, so the first qualifying report
                    // for a class carries true and later ones carry false. A null className is
                    // concatenated as "null", so all such reports share one flag.
                    MMKV.defaultMMKV().encode(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + className, false);
                }

            }
            markState(false);
            // Unlike the blank-checked fields above, requestId is omitted rather than written as
            // "" when empty.
            if (!TextUtils.isEmpty(requestId)) {
                jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), requestId);
            }
            markState(true);
            jsObj.put(
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    Build.MANUFACTURER);

            jsObj.put(
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    Build.MODEL);
            if (loadSecond >= 0 && loadSecond < 1000) {
                markState(false);
                jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), loadSecond);
            }
            if (collectInfo != null) {
                for (Map.Entry<String, Object> ent : collectInfo.entrySet()) {
                    markState(false);
                    jsObj.put(ent.getKey(), ent.getValue());
                }
            }


            // The preset properties are extended with the key name, the app key from appInfo
            // (blank becomes ""), AdSdkManager's own app key and the cached token.
            JSONObject sensorJson = SensorsTracker.getPresetProperties2();
            markState(true);
            sensorJson.put(
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    AdSdkManager.getInstance().getKeyName());
            String keyName = AdSdkManager.getInstance().appInfo.getAppKey();
            sensorJson.put(
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    !JsonUtils.isBlank(keyName)?keyName:"");
            sensorJson.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getAppKey());
            markState(false);
            sensorJson.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getCachedToken());
            // Stored as the text of the object, so the receiver sees a string value that has to be
            // parsed again, not a nested JSON object.
            jsObj.put(
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    sensorJson.toString()
            );
        } catch (JSONException e) {
            // Errors are only printed, and jsObj is returned holding whatever fields were written
            // before the failure.
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            markState(true);
            // Runs after both success and failure, so DeviceInfo.collectInfoFallback always sees
            // jsObj before it is returned.
            DeviceInfo.collectInfoFallback(jsObj);
        }
        return jsObj;
    }

    /**
     * Returns the same constant for either flag and reads or writes no field, so calls to it do
     * not change the report.
     */
    public static long markState(boolean flag) {
        return 3389227254100381688L;
    }
}
