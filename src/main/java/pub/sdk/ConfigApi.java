/*
 * Config service contract in which values are requested by key or by numeric type and answered as
 * a String through IConfigResponseListener, while ConfigJsonCallback listeners taking a JSONObject
 * are added and removed separately.
 */
package pub.sdk;

import org.json.JSONObject;

public interface ConfigApi extends BaseApi {
    void requestConfig(String key, IConfigResponseListener callback);
    void addConfigListener(ConfigJsonCallback listener);
    void removeConfigListener(ConfigJsonCallback listener);
    void clearConfig();
    void requestConfigByType(int type, IConfigResponseListener callback);

    @Override
    String getName();

    interface IConfigResponseListener {
        void onResponse(String result);
    }

    interface ConfigJsonCallback {
        void onResponse(JSONObject json);
    }
}
