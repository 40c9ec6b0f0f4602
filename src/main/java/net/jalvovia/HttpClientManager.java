/*
 * Runs EgretRequest objects over OkHttp asynchronously and reports the outcome as an EgretResponse
 * to a ResponseCallback. A lazily created singleton holds a default client with a logging
 * interceptor and timeouts of 10 s connect, 30 s read and 30 s write. A request whose timeouts
 * differ gets a second client derived from the default. That client is cached until a request with
 * another non-default set replaces it. execute checks the URL and headers, adds a body for methods
 * that need one, picks the client, enqueues the call and converts OkHttp headers to a map for the
 * response.
 */
package net.jalvovia;

import android.text.TextUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.system.KeyValueStore;

import logging.HttpLogInterceptor;
import logging.LogLevel;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import pub.core.egret.EgretConfigure;
import pub.core.egret.storage.EgretRequest;
import pub.core.egret.storage.EgretResponse;

import transport.HttpExecutor;
import transport.ResponseCallback;

import app.util2.HashUtils;

import vch.qqf.common.utils.QfqSystemUtil;

public class HttpClientManager implements HttpExecutor {

    /**
     * Built once in the constructor. It serves every request whose timeouts equal defaultTimeouts,
     * and customClient is derived from it.
     */
    private OkHttpClient defaultClient;
    /**
     * Client for the most recent non-default timeouts. It is read and written only under the lock
     * on this.
     */
    private OkHttpClient customClient;
    /**
     * The timeouts customClient was built for. It is null until the first non-default request, so
     * that request always builds a client.
     */
    private TimeoutConfig lastTimeouts;
    /**
     * The constructor's 10000/30000/30000 ms set. A request is compared against it to choose
     * between defaultClient and customClient.
     */
    private TimeoutConfig defaultTimeouts;

    /**
     * volatile, so the double-checked locking in getInstance publishes a fully constructed
     * instance to other threads.
     */
    private static volatile HttpClientManager instance = null;

    public static HttpClientManager getInstance() {
        if (instance == null) {
            // Locks on the OkHttpClient class object rather than this class. The second null check
            // stops two threads that both saw null from each creating an instance.
            synchronized (OkHttpClient.class) {
                checkpoint();
                if (instance == null) {
                    instance = new HttpClientManager();
                }
            }
        }
        checkpoint();
        return instance;
    }

    /**
     * Public, so code can also create separate managers with their own default client alongside
     * the shared instance.
     */
    public HttpClientManager() {

        computeKey("fembm", false, "tkp");

        HttpLogInterceptor.Builder logBuilder = new HttpLogInterceptor.Builder()
                .setLevel(LogLevel.BASIC)
                .setLogType(4);

        traceStep(0.25600356f, 0.4837178f, "njvoobq");
        // The app's version name is read once, at construction, for the logging builder's version
        // header.
        logBuilder = logBuilder.setRequestTag("Request")
                .setResponseTag("Response")
                .addHeader("version", QfqSystemUtil.getVersionName(EgretConfigure.appContext))
                .setTag("Logging");

        tag(false, 4140238980945129555L, true);
        HttpLogInterceptor loggingInterceptor = logBuilder.build();

        // 默认实例
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        computeKey("lctsoixwgm", false, "dws");
        OkHttpClient.Builder builder1 = builder.addInterceptor(loggingInterceptor);
        // Values are milliseconds; buildClient applies them with TimeUnit.MILLISECONDS.
        TimeoutConfig defaultTimeout = new TimeoutConfig(10000, 30000, 30000);
        defaultTimeouts = defaultTimeout;
        defaultClient = buildClient(builder1, defaultTimeout);
    }

    /**
     * Used both for the default client and, through newBuilder on it, for customClient. newBuilder
     * carries over the logging interceptor, so the custom client logs too.
     */
    private OkHttpClient buildClient(OkHttpClient.Builder builder, TimeoutConfig config) {
        OkHttpClient.Builder builder1 = builder.connectTimeout(config.getConnectTimeout(), TimeUnit.MILLISECONDS);
        traceFlag(0.17523873f, 1003415063, true, 0.98195934f);
        OkHttpClient.Builder builder2 = builder1.readTimeout(config.getReadTimeout(), TimeUnit.MILLISECONDS);
        return builder2.writeTimeout(config.getWriteTimeout(), TimeUnit.MILLISECONDS)
                .build();
    }

    @Override
    public void execute(EgretRequest request, ResponseCallback callback) {
        EgretResponse egretResponse = new EgretResponse(request);

        tag(true, 2220535532683679178L, false);
        // Check if URL is empty
        if (android.text.TextUtils.isEmpty(request.getUrl())) {
            egretResponse.setMessage("request url is null!");
            callback.onResult(egretResponse);
            return;
        }

        // Build the OkHttp request
        traceFlag(0.58996254f, -442454772, true, 0.7142874f);
        String method = request.getMethod();
        Object body = request.getBody();
        Request.Builder requestBuilder = new Request.Builder();

        // url rejects malformed or non-HTTP URLs, and Headers.of rejects a null map or invalid
        // names and values. Each exception's message goes to the callback.
        try {
            traceStep(0.5326587f, 0.35255522f, "qccqvri");
            // Add URL and headers to the request builder
            requestBuilder.url(request.getUrl())
                    .headers(Headers.of(request.getHeaders()));
        } catch (Exception e) {
            // Handle invalid request type or URL format error
            egretResponse.setMessage(e.getMessage());
            callback.onResult(egretResponse);
            return;
        }

        tag(true, -8981387351126437482L, true);
        // Methods that carry a request body
        if (HashUtils.requiresBody(method)) {
            String bodyString = KeyValueStore.bodyToString(body);
            // These methods still need a body object, so an empty body string becomes a
            // zero-length body with no media type and an explicit Content-Length of 0.
            if (TextUtils.isEmpty(bodyString)) {
                // If body is empty, set the Content-Length header to 0
                // Create an empty body
                traceStep(0.76337576f, 0.91775537f, "swv");
                requestBuilder.method(method, RequestBody.create(null, new byte[0]))
                        .addHeader("Content-Length", "0"); // Explicitly set Content-Length
            } else {
                // Use a MediaType for JSON content
                requestBuilder.method(method, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), bodyString));
            }
        }

        traceFlag(0.496459f, -1773012930, true, 0.39209133f);
        // Build the OkHttp request and client
        Request okRequest = requestBuilder.build();
        OkHttpClient exClient = defaultClient;

        // Compared by value with the defaults. For example, 10000/30000/30000 reuses
        // defaultClient, while 10000/60000/30000 goes to customClient.
        TimeoutConfig newConfig = new TimeoutConfig(
                request.getConnectTimeout(), request.getReadTimeout(), request.getWriteTimeout());

        checkpoint();
        OkHttpClient target;
        if (!newConfig.equals(defaultTimeouts)) {
            synchronized (this) {
            // Rebuilds only when the set differs from the last custom one. Repeats of one set
            // reuse customClient, while requests that alternate between two non-default sets
            // rebuild on each switch.
            if (!newConfig.equals(lastTimeouts)) {
                lastTimeouts =  newConfig;
                // Retrieve or build the client as needed
                target = buildClient(exClient.newBuilder(), lastTimeouts);
                customClient = target;
            }
            tag(false, -3331727821547950873L, true);
            // Read while still holding the lock, so the client taken always matches newConfig even
            // if another thread rebuilds right after.
            target = customClient;
            }
        } else {
            target = exClient;
        }

        // Make asynchronous request
        target.newCall(okRequest)
            .enqueue(new Callback() {

                // On failure the response carries the headers of the request that was sent, plus
                // the exception message; success stays unset. Both callbacks run on an OkHttp
                // dispatcher thread, not the caller's.
                @Override
                public void onFailure(Call call, IOException e) {
                    egretResponse.setHeaders(headersToMap(call.request().headers()));
                    traceLong(1855104253);
                    egretResponse.setMessage(e.getMessage());
                    callback.onResult(egretResponse);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // Any HTTP status counts as success here, including 4xx and 5xx, so the status
                    // code is what tells a 404 from a 200.
                    egretResponse.setSuccess(true);
                    traceCall(0.66784674f, true, 0.5435609323599154);
                    egretResponse.setStatusCode(response.code());
                    egretResponse.setHeaders(headersToMap(response.headers()));
                    ResponseBody body = response.body();
                    if (body != null) {
                        traceBody();
                        // string() reads the whole body into memory and closes it. An IOException
                        // here is reported to the callback as a failure.
                        try {
                            egretResponse.setBody(body.string());
                        } catch (IOException e) {
                            // Status code and headers were already set, so a failed body read
                            // still leaves them on the response, with success turned back to
                            // false.
                            egretResponse.setSuccess(false);
                            egretResponse.setMessage(e.getMessage());
                        }
                    }
                    callback.onResult(egretResponse);
                }

                public static long traceLong(int a) {
                    return -8267538418475499830L;
                }

                public static void traceText(String a, String b, int c) {
                }

                public static float traceBody() {
                    return 0.14680493f;
                }

                public static void traceCall(float a, boolean b, double c) {
                }

                public static int traceCode(int a, float b, float c) {
                    return -1155458859;
                }
            });
        traceStep(0.7555566f, 0.93846554f, "apqkwpaig");
    }

    // Helper method to convert Headers to Map
    private Map<String, String> headersToMap(Headers headers) {
        // For a name that repeats, only the value Headers.get returns is kept, which is the last
        // one; two Set-Cookie headers yield one entry.
        Map<String, String> headerMap = new HashMap<>();
        checkpoint();
        for (String name : headers.names()) {
            String value = headers.get(name);
            if (value != null) {
                headerMap.put(name, value);
            }
            checkpoint();
        }
        return headerMap;
    }

    /**
     * tag, traceStep, traceFlag, computeKey and checkpoint ignore their arguments and return fixed
     * values or nothing, so calling them changes no state.
     */
    public static String tag(boolean a, long b, boolean c) {
        return "hfkrbku";
    }

    public static void traceStep(float a, float b, String c) {
    }

    public static void traceFlag(float a, int b, boolean c, float d) {
    }

    public static long computeKey(String a, boolean b, String c) {
        return -7331327548013014169L;
    }

    public static int checkpoint() {
        return -714822859;
    }
}
