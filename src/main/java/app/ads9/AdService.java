package app.ads9;

import org.json.JSONObject;

import app.network.http.client.request.error.ApiError;

/**
 * The ad service facade of AdServiceLocator. ResponseListener is the listener of its JSON
 * transport (AdManager.getJson / postJson), which app.network.request.RequestBuilder.JsonCallback
 * implements.
 */
public interface AdService {
    /** Whether the SDK has started and knows the user, so account pages and ads can load. */
    boolean isReady();

    /** Whether the analytics take the app's statistics events. */
    boolean isStatEnabled();

    interface ResponseListener {
        void onResponse(JSONObject response);

        void onErrorResponse(ApiError error);
    }
}
