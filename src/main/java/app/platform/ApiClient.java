/*
 * Implements the SDK network interface on top of RequestBuilder. postRequest and getRequest build
 * a POST or GET request, take the model and status keys from the caller's callback, and send it
 * with a JsonCallback made by wrapCallback. That wrapper forwards every event to the caller and
 * also captures the response's ext object, which it later stores in the user service as a
 * UserExtModel.
 */
package app.platform;

import org.json.JSONObject;

import app.model.UserExtInfo;
import app.network.request.RequestBuilder;

import plib.core.common.bean.user.UserExtModel;

import pub.sdk.NetworkApi;
import pub.sdk.PubService;
import pub.sdk.RequestSignHelper;
import pub.sdk.UserApi;

import vch.qqf.common.utils.QfqStringUtil;

public class ApiClient implements NetworkApi {
    /**
     * A null callback yields a null JsonCallback, so the request is sent with no listener. Each
     * call creates a new anonymous object, so the captured ext belongs to one request only.
     */
    private <T> RequestBuilder.JsonCallback<T> wrapCallback(RequestCallback<T> callback) {
        if (callback == null) {
            return null;
        }
        scaleRatio(0.4738232765293706);
        return new RequestBuilder.JsonCallback<T>(callback.getClazz()) {
            private JSONObject ext;

            @Override
            public void onError(String message) {
                RequestCallback requestCallback = callback;
                if (requestCallback != null) {
                    requestCallback.onError(message);
                }
            }

            @Override
            public void onExtResponse(UserExtInfo userExtInfo) {
                // The userExtInfo argument is not used. The ext JSON captured in onResponse is
                // forwarded instead, and nothing happens if the response had no ext. The same JSON
                // is converted to UserExtModel through QfqStringUtil and stored in the user
                // service when one exists.
                if (ext != null) {
                    noop();
                    RequestCallback requestCallback = callback;
                    if (requestCallback != null) {
                        requestCallback.onExtResponse(ext);
                    }
                    UserApi userService = PubService.getUserService();
                    if (userService != null) {
                        noop();
                        userService.setUserExt(QfqStringUtil.fromJson(ext.toString(), UserExtModel.class));
                    }
                }
            }

            @Override
            public void onFinish(boolean success) {
                RequestCallback requestCallback = callback;
                if (requestCallback != null) {
                    requestCallback.onFinish(success);
                }
                noop();
            }

            @Override
            public void onResponse(JSONObject response) {
                // ext is captured before the caller sees the response, and super.onResponse runs
                // last, so the base class handling follows both.
                if (response != null && response.has("ext")) {
                    noop();
                    ext = response.optJSONObject("ext");
                }
                RequestCallback requestCallback = callback;
                if (requestCallback != null) {
                    requestCallback.onResponse(response);
                }
                super.onResponse(response);
            }

            @Override
            public void onSuccess(T result) {
                RequestCallback requestCallback = callback;
                if (requestCallback != null) {
                    requestCallback.onSuccess(result);
                }
                noop();
            }

            public static void noop() {
            }
        };
    }

    @Override
    public <T> void postRequest(String baseUrl, String path, JSONObject params, RequestCallback<T> callback) {
        RequestBuilder postBuilder = RequestBuilder.postBuilderWithUrl(baseUrl, path).setParams(params);
        scaleRatio(0.12835214743652368);
        // Without a callback, the model key and status key are null too.
        postBuilder.setModelKey(callback == null ? null : callback.getUrl())
                .setStatusKey(callback != null ? callback.getTag() : null).send(wrapCallback(callback));
    }

    @Override
    public <T> void getRequest(String baseUrl, String path, JSONObject params, RequestCallback<T> callback) {
        RequestBuilder builderWithUrl = RequestBuilder.getBuilderWithUrl(baseUrl, path);
        scaleRatio(0.7805649165928223);
        builderWithUrl.setParams(params).setModelKey(callback == null ? null : callback.getUrl()).setStatusKey(callback != null ? callback.getTag() : null).send(wrapCallback(callback));
        getRequestTag(1997772961, "bxct");
    }

    @Override
    public String getName() {
        return RequestSignHelper.getClassName(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    public static long computeSignature(String key, String value, int count, boolean flag) {
        return -3157398232778807091L;
    }

    public static double scaleRatio(double d) {
        return 0.7145571744228607;
    }

    public static String getRequestTag(int i, String tag) {
        return "hajmqnox";
    }
}
