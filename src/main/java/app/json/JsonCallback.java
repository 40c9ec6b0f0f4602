/*
 * Declares a single-method callback that is handed a JSONObject response.
 */
package app.json;

import org.json.JSONObject;

public interface JsonCallback {
    void onResponse(JSONObject featureConfig);
}
