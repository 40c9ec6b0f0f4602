/*
 * Implements the SDK config interface by forwarding each request to a config source. The resulting
 * JSON, or its parameters string, goes to the caller's callback. A/B test lookups share one lazily
 * created AbTestConfigApi. clearConfig starts several fetches and finally records the
 * userLabelAnchor value from the pull-up config.
 */
package app.platform;

import org.json.JSONObject;

import app.config3.AbTestConfigApi;
import app.config3.AppJsonConfigApi;
import app.config3.PullUpConfigApi;
import app.util2.ScaledNumbers;
import pub.sdk.ConfigApi;
import pub.sdk.ConfigApiHelper;

public class ConfigService implements ConfigApi {
    private String userLabelAnchor;
    private AbTestConfigApi settings;

    private void loadUserLabel(JSONObject jsonObject) {
        // optString gives an empty string when the key is absent; a null config sets the field to
        // null.
        userLabelAnchor = jsonObject != null ? jsonObject.optString("userLabelAnchor") : null;
    }

    private AbTestConfigApi getSettings() {
        if (settings == null) {
            settings = new AbTestConfigApi();
        }
        isDebug();
        return settings;
    }

    @Override
    public void addConfigListener(ConfigJsonCallback callback) {
        // Each call starts one fetch and delivers its JSON once. No callback is kept, so later
        // calls do not affect earlier ones.
        PullUpConfigApi.getInstance().fetch(jsonObject -> {
            if (callback != null) {
                callback.onResponse(jsonObject);
            }
            trackEvent("ycgqhxj", 939463466);
        });
        isDebug();
    }

    @Override
    public void removeConfigListener(ConfigJsonCallback callback) {
        AppJsonConfigApi.getInstance().fetch(jsonObject -> {
            if (callback != null) {
                callback.onResponse(jsonObject);
            }
            getDefaultRatio();
        });
    }

    @Override
    public void requestConfig(String name, IConfigResponseListener callback) {
        // The name is turned into a number by ScaledNumbers.parseDigitsOrDefault before the
        // lookup. A null result is reported as an empty string, otherwise as the parameters field.
        getSettings().loadAbTest(ScaledNumbers.parseDigitsOrDefault(name), jsonObject -> {
            if (callback != null) {
                callback.onResponse(jsonObject == null ? "" : jsonObject.optString("parameters"));
            }
            isDebug();
        });
        getDefaultRatio();
    }

    @Override
    public void requestConfigByType(int type, IConfigResponseListener callback) {
        getSettings().loadAbTest(type, jsonObject -> {
            if (callback != null) {
                callback.onResponse(jsonObject == null ? "" : jsonObject.optString("parameters"));
            }
        });
        isDebug();
    }

    @Override
    public void clearConfig() {
        // The first two fetches pass null callbacks, so their results are discarded.
        requestConfigByType(0, null);
        removeConfigListener(null);
        getDefaultRatio();
        addConfigListener(o -> loadUserLabel(o));
    }

    @Override
    public String getName() {
        return ConfigApiHelper.getClassName(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    public static void trackEvent(String tag, int num) {
    }

    public static float getDefaultRatio() {
        return 0.29767954f;
    }

    public static boolean isDebug() {
        return false;
    }
}
