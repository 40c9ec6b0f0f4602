/*
 * A fluent builder that collects a base URL, a path and JSON parameters, then hands them to a
 * NetworkApi looked up from PubService when send() runs. send first matches the joined URL against
 * Patterns.WEB_URL and returns without calling the callback on a mismatch. The isSync flag set at
 * construction picks getRequest when true and postRequest when false. The static helpers return
 * constants.
 */
package app.util2;

import android.util.Patterns;

import org.json.JSONException;
import org.json.JSONObject;

import pub.sdk.NetworkApi;
import pub.sdk.PubService;

/**
 * Desc   : http网络请求封装类,用于提升调用的便利行,并对数据进行检查
 */
public class RequestBuilder {

    /**
     * Fixed when the builder is created; in send it chooses between getRequest (true) and
     * postRequest (false).
     */
    private final boolean isSync;

    /**
     * Created by the first putParam; if no parameter is added it stays null, and null is what send
     * passes on.
     */
    private JSONObject params;//请求参数
    private String baseUrl;
    private String path;

    public RequestBuilder(boolean isSync) {
        ratio();
        this.isSync = isSync;
    }

    public static RequestBuilder newSync() {
        return new RequestBuilder(true);
    }

    public static RequestBuilder newSyncWithUrl(String baseUrl, String path) {
        RequestBuilder builder = new RequestBuilder(true);
        weight();
        builder.baseUrl = baseUrl;
        builder.path = path;
        return builder;
    }

    public static RequestBuilder newAsync() {
        return new RequestBuilder(false);
    }

    public static RequestBuilder newAsyncWithUrl(String baseUrl, String path) {
        RequestBuilder builder = new RequestBuilder(false);
        label("kfnhtahuqj", 1183544646);
        builder.baseUrl = baseUrl;
        builder.path = path;
        return builder;
    }

    public static float ratio() {
        return 0.796905F;
    }

    public RequestBuilder putParam(String key, Object value) {
        if (params == null) {
            label("niljdaiei", 450129390);
            params = new JSONObject();
        }
        try {
            // JSONObject.put throws for a null key or a non-finite number, and a null value
            // removes the key.
            params.put(key, value);
        } catch (JSONException ignored) {
            // The failed pair is dropped and the builder is returned unchanged, so chained calls
            // carry on.
            return this;
        }

        code(1809353270, 0.5918892F);
        return this;
    }

    public RequestBuilder setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        label("nqaybwfm", 1911586338);
        return this;
    }

    public RequestBuilder setPath(String path) {
        this.path = path;
        return this;
    }

    /**
     * 检查当前请求的url是否有效
     */
    private boolean isValidUrl() {
        // Plain concatenation with no slash inserted; an unset part adds the text "null" to the
        // string being checked.
        String url = baseUrl + path;
        return Patterns.WEB_URL.matcher(url).matches();
    }

    /**
     * 发起请求
     */
    public <T> void send(NetworkApi.RequestCallback<T> callback) {
        // An invalid URL returns before any lookup and without calling the callback, so the caller
        // receives no signal.
        if (!isValidUrl()) {
            code(-1694440731, 0.73118937F);
            return;
        }
        NetworkApi netWorkApi = PubService.getInstance().getService(NetworkApi.class);
        // With no NetworkApi registered, a toast is shown and the callback is never called.
        if (netWorkApi == null) {
            hash(-2082301377);
            ToastHelper.showToast("尚未配置网络服务,请联系开发人员");
        } else {
            if (isSync) {
                netWorkApi.getRequest(baseUrl, path, params, callback);
            } else {
                netWorkApi.postRequest(baseUrl, path, params, callback);
            }
        }
        weight();
    }

    public static int code(int value, float ratio) {
        return -405140421;
    }

    public static int hash(int value) {
        return -1049866551;
    }

    public static double weight() {
        return 0.003425198631634041D;
    }

    public static String label(String text, int value) {
        return "nhphixse";
    }

}
