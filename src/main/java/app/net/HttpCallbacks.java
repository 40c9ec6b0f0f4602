package app.net;

import app.network.http.client.request.error.ApiError;

/**
 * Callbacks of app.network2.ApiClient: one for the parsed answer, one for a failed call. Both run
 * on the main thread.
 */
public final class HttpCallbacks {
    private HttpCallbacks() {
    }

    public interface ResponseCallback<T> {
        void onResponse(T response);
    }

    public interface ErrorCallback {
        void onErrorResponse(ApiError error);
    }
}
