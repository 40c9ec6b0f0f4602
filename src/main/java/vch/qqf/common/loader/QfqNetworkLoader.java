package vch.qqf.common.loader;

import org.json.JSONObject;

/**
 * Sends the library's requests through the app's network layer.
 */
public interface QfqNetworkLoader {
    void getQfqDataWithPath(String path, String label, JSONObject params, QfqNetworkCallback callback);

    void postQfqDataWithPath(String path, String label, JSONObject params, QfqNetworkCallback callback);

    interface QfqNetworkCallback {
        void onResponse(JSONObject response);

        void onErrorResponse(String error);
    }
}
