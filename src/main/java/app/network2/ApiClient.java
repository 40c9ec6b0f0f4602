package app.network2;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.net.HttpCallbacks;
import app.net.NetworkResponse;
import app.network.BaseUrls;
import app.network.http.client.request.error.ApiError;
import app.network.http.client.request.error.NoConnectionError;
import app.network.http.client.request.error.ParseError;
import app.network.http.client.request.error.ServerError;
import app.network.http.client.request.error.TimeoutError;
import app.sdk.core.ads.report.bean.BaseJsonReport;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The HTTP transport of the app's JSON server calls, over OkHttp. GET sends the params as the
 * query, POST as a JSON body. A null or empty base URL means BaseUrls.getBaseUrl(), and every
 * URL goes to the server BaseUrls names. Answers and errors are delivered on the main thread:
 * a JSON body goes to the response callback, anything else to the error callback as an
 * ApiError (TimeoutError, NoConnectionError, ServerError for a non-2xx status, ParseError).
 */
public class ApiClient {
    /** Volley's default socket timeout, the request library the ApiError family comes from. */
    private static final int TIMEOUT_MS = 2500;
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private static volatile ApiClient instance;

    private final OkHttpClient client;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private ApiClient() {
        client = new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_MS, TimeUnit.MILLISECONDS)
                .readTimeout(TIMEOUT_MS, TimeUnit.MILLISECONDS)
                .writeTimeout(TIMEOUT_MS, TimeUnit.MILLISECONDS)
                .build();
    }

    public static ApiClient getInstance() {
        if (instance == null) {
            synchronized (ApiClient.class) {
                if (instance == null) {
                    instance = new ApiClient();
                }
            }
        }
        return instance;
    }

    public void getJsonRequest(String baseUrl, String path, JSONObject params,
                               HttpCallbacks.ResponseCallback<JSONObject> callback, HttpCallbacks.ErrorCallback errorCallback) {
        HttpUrl url = HttpUrl.parse(buildUrl(baseUrl, path));
        if (url == null) {
            deliverError(errorCallback, new ApiError("bad url: " + baseUrl + path));
            return;
        }
        HttpUrl.Builder builder = url.newBuilder();
        if (params != null) {
            Iterator<String> keys = params.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                builder.addQueryParameter(key, String.valueOf(params.opt(key)));
            }
        }
        enqueue(new Request.Builder().url(builder.build()).get().build(), callback, errorCallback);
    }

    public void postJsonRequest(String baseUrl, String path, JSONObject params,
                                HttpCallbacks.ResponseCallback<JSONObject> callback, HttpCallbacks.ErrorCallback errorCallback) {
        HttpUrl url = HttpUrl.parse(buildUrl(baseUrl, path));
        if (url == null) {
            deliverError(errorCallback, new ApiError("bad url: " + baseUrl + path));
            return;
        }
        String body = params == null ? "{}" : params.toString();
        enqueue(new Request.Builder().url(url).post(RequestBody.create(JSON, body)).build(), callback, errorCallback);
    }

    /**
     * Posts a report or entity whose path the app does not name (the ad and device-check
     * reports): to the base URL itself. A JSONObject is sent as it is, a report as its
     * toJsonObj(), any other object as its Gson JSON.
     */
    public void postModel(Object model, HttpCallbacks.ResponseCallback<JSONObject> callback,
                          HttpCallbacks.ErrorCallback errorCallback) {
        JSONObject params;
        try {
            params = model == null ? new JSONObject()
                    : model instanceof JSONObject ? (JSONObject) model
                    : model instanceof BaseJsonReport ? ((BaseJsonReport) model).toJsonObj() : new JSONObject(new Gson().toJson(model));
        } catch (JSONException e) {
            deliverError(errorCallback, new ApiError(e));
            return;
        }
        postJsonRequest(null, "", params, callback, errorCallback);
    }

    private String buildUrl(String baseUrl, String path) {
        String base = TextUtils.isEmpty(baseUrl) ? BaseUrls.getBaseUrl() : baseUrl;
        return BaseUrls.toServer(base + (path == null ? "" : path));
    }

    private void enqueue(Request request, HttpCallbacks.ResponseCallback<JSONObject> callback,
                         HttpCallbacks.ErrorCallback errorCallback) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliverError(errorCallback, e instanceof SocketTimeoutException ? new TimeoutError(e) : new NoConnectionError(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                NetworkResponse networkResponse;
                try (ResponseBody body = response.body()) {
                    Map<String, String> headers = new HashMap<>();
                    for (String name : response.headers().names()) {
                        headers.put(name, response.header(name));
                    }
                    networkResponse = new NetworkResponse(response.code(), body == null ? null : body.bytes(), headers);
                } catch (IOException e) {
                    deliverError(errorCallback, e instanceof SocketTimeoutException ? new TimeoutError(e) : new NoConnectionError(e));
                    return;
                }
                if (!response.isSuccessful()) {
                    deliverError(errorCallback, new ServerError(networkResponse));
                    return;
                }
                JSONObject json;
                try {
                    json = new JSONObject(new String(networkResponse.data, StandardCharsets.UTF_8));
                } catch (JSONException e) {
                    deliverError(errorCallback, new ParseError(networkResponse));
                    return;
                }
                mainHandler.post(() -> {
                    if (callback != null) {
                        callback.onResponse(json);
                    }
                });
            }
        });
    }

    private void deliverError(HttpCallbacks.ErrorCallback errorCallback, ApiError error) {
        mainHandler.post(() -> {
            if (errorCallback != null) {
                errorCallback.onErrorResponse(error);
            }
        });
    }
}
