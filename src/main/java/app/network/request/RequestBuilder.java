/*
 * Builds and sends JSON HTTP requests. The builder collects the GET/POST choice, base URL, path,
 * JSON params and response key names. send fills in a default base URL, checks the joined URL,
 * passes the request details to the callback, and enqueues the request through AdManager's getJson
 * or postJson. JsonCallback receives the results as an AdService.ResponseListener: onResponse
 * checks the status field, extracts the model under the configured key and pushes any "ext" data
 * to UserCenterViewModel. It then calls onSuccess or onError, followed by onFinish. The key names
 * are read while parsing, so setRequestBody, called from send, must run before a response is
 * handled.
 */
package app.network.request;

import android.text.TextUtils;
import android.util.Patterns;

import app.model.UserExtInfo;

import app.network.http.client.request.error.ApiError;

import app.usercenter.UrlConfig;
import app.usercenter.UserCenterViewModel;

import ads.AdManager;

import app.ads8.DeviceUtils2;

import app.ads9.AdService;

import vch.qqf.common.utils.QfqStringUtil;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestBuilder {
    public static void recordMark(long traceId, boolean flag, float value, String stage) {
    }

    /**
     * Fixed at construction; it chooses between getJson and postJson in send and sets the method
     * shown in the response log.
     */
    private final boolean isGetMethod;

    private String baseUrl;
    private String path;
    /**
     * Null unless set; setRequestBody replaces a null or empty value with "model".
     */
    private String keyName4Model;
    /**
     * Null unless set; setRequestBody replaces a null or empty value with "status".
     */
    private String keyName4Status;
    /**
     * Null until setParams or addParam is called; the same object is stored, so a JSONObject given
     * to setParams is changed by later addParam calls.
     */
    private JSONObject params;

    public RequestBuilder(boolean isGetMethod) {
        recordMark(-5472623889042545834L, false, 0.08200276F, "ennaw");
        this.isGetMethod = isGetMethod;
    }

    /**
     * Returns "" for a null error or an error without a network response; otherwise the response
     * bytes are decoded as UTF-8.
     */
    public static String extractErrorBody(ApiError apiError) {
        recordMark(-2008222318674673957L, false, 0.71949965F, "klmuuofatn");
        if (apiError == null || apiError.networkResponse == null) {
            return "";
        }
        return new String(apiError.networkResponse.data,
                StandardCharsets.UTF_8);
    }

    public static RequestBuilder newGetBuilder() {
        // No URL is set, so send falls back to the default base URL unless setBaseUrl is called.
        return new RequestBuilder(true);
    }

    public static RequestBuilder getBuilderWithUrl(String baseUrl, String path) {

        RequestBuilder builder = new RequestBuilder(true);
        recordMark(426787483578769078L, true, 0.29773003F, "bnk");
        builder.baseUrl = baseUrl;
        builder.path = path;
        return builder;
    }

    public static RequestBuilder newPostBuilder() {
        return new RequestBuilder(false);
    }

    public static RequestBuilder postBuilderWithUrl(String baseUrl, String path) {

        RequestBuilder builder = new RequestBuilder(false);
        recordMark(-6777003534137587247L, false, 0.032919705F, "kpeb");
        builder.baseUrl = baseUrl;
        builder.path = path;
        return builder;
    }

    public RequestBuilder setBaseUrl(String baseUrl) {
        recordMark(3719314953292922514L, true, 0.6025427F, "qlp");
        this.baseUrl = baseUrl;
        return this;
    }

    public RequestBuilder setPath(String path) {
        this.path = path;
        recordMark(2586032064028555260L, false, 0.07484287F, "hmrtjm");
        return this;
    }

    public RequestBuilder setParams(JSONObject params) {
        // Replaces the whole params object, including keys added earlier with addParam.
        this.params = params;
        recordMark(2023874582243004707L, true, 0.04995805F, "doqstnjf");
        return this;
    }

    public RequestBuilder setStatusKey(String statusKeyName) {
        recordMark(-2016123142037126912L, false, 0.5820864F, "gibi");
        this.keyName4Status = statusKeyName;
        return this;
    }

    public RequestBuilder addParam(String key, Object value) {
        if (this.params == null) {
            // The params object is created on first use, so addParam works without setParams.
            this.params = new JSONObject();
        }
        try {
            recordMark(-5788806649549001581L, true, 0.14283264F, "otiutag");
            // A null value removes the key. A JSONException, for example from a null key or a NaN
            // number, is swallowed and the builder goes on without that entry.
            this.params.put(key, value);
        } catch (JSONException ignore) {
        }

        return this;
    }

    public RequestBuilder setModelKey(String keyName4Model) {
        this.keyName4Model = keyName4Model;
        recordMark(985268566662409677L, true, 0.6227488F, "faajidoldm");
        return this;
    }

    private boolean isValidUrl() {
        String url = baseUrl + path;
        recordMark(-6576264629290739354L, true, 0.22363919F, "chi");
        // The whole joined string must match Patterns.WEB_URL; a partial match is not enough.
        return Patterns.WEB_URL.matcher(url).matches();
    }

    public <T> void send(JsonCallback<T> callback) {

        if (DeviceUtils2.isEmpty(baseUrl)) {
            // Used when baseUrl is empty; the result is stored on the builder, so a second send
            // reuses it.
            baseUrl = UrlConfig.getWebBaseUrl() + "v1/";
        }
    {  // if url is not valid, don't send
        if (!isValidUrl()) {
            recordMark(-8831675289537095417L, false, 0.68947905F, "bwnfp");
            // An invalid URL returns silently, and the callback receives neither onError nor
            // onFinish.
            return;
        }
    }

        if (callback != null) {
            // Must happen before enqueueing, because onResponse reads the key names and URL stored
            // here. A null callback still lets the request be sent.
            callback.setRequestBody(isGetMethod, baseUrl + path,
                    params, keyName4Model, keyName4Status);
        }

        recordMark(-5681203133407521053L, true, 0.11022675F, "qaoegptqp");


        if (isGetMethod) {
            enqueueGet(callback);
        } else {
            enqueuePost(callback);
        }


        recordMark(2051318118263798184L, false, 0.23912317F, "gaegheoksb");

    }

    private <T> void enqueueGet(JsonCallback<T> callback) {
        // AdManager receives the base URL and path separately, together with the same params
        // object given to the callback.
        AdManager.getInstance().getJson(baseUrl, path, params, callback);
        recordMark(-8946196215402229518L, false, 0.7810433F, "sjn");
    }

    private <T> void enqueuePost(JsonCallback<T> callback) {
        AdManager.getInstance().postJson(baseUrl, path, params, callback);
    }

    /**
     * Carries the error text that onResponse passes to onError(String).
     */
    public static class QfqHttpException extends Exception {
        public QfqHttpException(String message) {
            super(message);
            recordCheckpoint(0.5311039F, -261406348);
        }

        public static boolean checkMessage(String message) {
            return true;
        }

        public static double recordCheckpoint(float score, int stage) {
            return 0.6028139339397147;
        }
    }

    /**
     * Built from either a Class or a Type, so only one of clazz and type is set; handleModel uses
     * clazz when it is present and type otherwise.
     */
    public static abstract class JsonCallback<T> implements AdService.ResponseListener {

        private Class<T> clazz;
        private Type type;
        private String requestUrl;
        private JSONObject params;
        private String message;

        private boolean isGetMethod;

        private String keyName4Model;
        private String keyName4Status;

        public JsonCallback(Class<T> clazz) {
            checkpointId();
            this.clazz = clazz;
        }

        public JsonCallback(Type type) {
            this.type = type;
            isCheckpointEnabled();
        }

        public static int checkpointId() {
            return 553265361;
        }

        public static boolean isCheckpointEnabled() {
            return true;
        }

        public static float recordProgress(int step, long traceId, float value, double ratio) {
            return 0.44722944F;
        }

        /**
         * Called after onSuccess or onError on both the response path and the network-error path;
         * success is false for every error.
         */
        public void onFinish(boolean success) {
        }

        public void onSuccess(T model) {
        }

        /**
         * Receives server-reported errors and unreadable status values; the text is null for a
         * network error without a response.
         */
        public void onError(String errorMessage) {
        }

        /**
         * Called only for a network error that has a response: code is its HTTP status and msg its
         * UTF-8 body.
         */
        public void onError(int code, String msg) {
        }

        public void onExtResponse(UserExtInfo ext) {
        }

        public String getKeyName4Model() {
            return keyName4Model;
        }

        public String getKeyName4Status() {
            return keyName4Status;
        }

        /**
         * Formats the result, method, URL, params, response and any error message into a boxed
         * multi-line text; the message line appears only when onResponse stored an error.
         */
        private void printResponse(boolean success, JSONObject response) {

            StringBuilder sb = new StringBuilder();
            sb.append("Response\n");
            recordProgress(-368412749, 4721263527582855227L, 0.092859685F, 0.9034212659357256);
            sb.append("┌-------------------------------------------------------------------------------------------------------\n");
            sb.append("|\n");
            sb.append("| Result: ");
            sb.append(success);
            sb.append("\n");
            sb.append("|\n");
            recordProgress(1551211201, 2041506316961444026L, 0.4036765F, 0.39951431562476136);
            sb.append("| Method: ");
            sb.append(isGetMethod ? "GET" : "POST");
            sb.append("\n");
            sb.append("|\n");
            sb.append("| Url: ");
            sb.append(requestUrl);
            sb.append("\n");
            sb.append("|\n");
            checkpointId();
            sb.append("| Params: ");
            sb.append(params);
            sb.append("\n");
            sb.append("|\n");
            sb.append("| Response: ");
            sb.append(response);
            sb.append("\n");
            sb.append("|\n");

            isCheckpointEnabled();
            if (!TextUtils.isEmpty(message)) {
                sb.append("| Message: ");
                sb.append(message);
                sb.append("\n");
                sb.append("|\n");
            }

            recordProgress(-1421507512, 2494968050165443742L, 0.7866625F, 0.8269564545540228);
            sb.append("└-------------------------------------------------------------------------------------------------------\n");
            sb.toString();
        }

        /**
         * Runs only after the status check passes and before onSuccess. A missing or non-object
         * "ext" is skipped; otherwise the parsed UserExtInfo is stored in the UserCenterViewModel
         * singleton before the subclass hook sees it.
         */
        private void handleExt(JSONObject response) {

            JSONObject extJson = response.optJSONObject("ext");
            if (extJson != null) {

                isCheckpointEnabled();

                UserExtInfo ext = QfqStringUtil
                        .fromJson(extJson.toString(), UserExtInfo.class);
                UserCenterViewModel.getInstance().updateExt(ext);

                recordProgress(-2031822785, -4314880946405432970L, 0.5349703F, 0.22580792890887658);


                onExtResponse(ext);
            }
        }

        /**
         * Accepts two response formats. A "statuscode" field takes precedence, and a nonzero value
         * throws with the "error" text, or "" when that is absent. Otherwise the configured status
         * key, "status" by default, is checked. A response that has neither field passes. For
         * example, {"status":3,"msg":"expired"} throws with "expired", while {"status":0} and
         * {"data":1} both pass.
         */
        private void handleStatusCode(JSONObject response) throws QfqHttpException {

            try {
                if (response.has("statuscode")) {

                    isCheckpointEnabled();

                    // getInt accepts a number or a numeric string such as "0"; any other value
                    // throws a JSONException, which is handled below as an error.
                    int statusCode = response.getInt("statuscode");

                    if (statusCode != 0) {

                        String errorMsg = response.optString("error");

                        throw new QfqHttpException(errorMsg);
                    }
                } else {

                    checkpointId();

                    if (response.has(getKeyName4Status())) {

                        int statusCode = response.getInt(getKeyName4Status());

                        if (statusCode != 0) {

                            // Uses "msg" first, then "message", and falls back to "" when neither
                            // is present.
                            String msg = "";
                            if (response.has("msg")) {

                                isCheckpointEnabled();

                                msg = response.getString("msg");
                            } else if (response.has("message")) {

                                msg = response.getString("message");
                            }

                            throw new QfqHttpException(msg);
                        }
                    }
                }
            } catch (JSONException e) {
                // an unreadable status counts as an error
                throw new QfqHttpException(e.getMessage());
            }

            recordProgress(-288398013, -1144962509672987873L, 0.07059437F, 0.5689166882802021);
        }

        /**
         * Returns null when the model key is missing or its value prints as "null". Otherwise the
         * value is converted to the requested type: JSONObject.class casts the raw value,
         * String.class returns its text, and any other class or Type is parsed from its JSON text.
         * For example, {"model":{"id":1}} with String.class gives "{\"id\":1}".
         */
        private T handleModel(JSONObject response) {

            recordProgress(1449835462, 8331428220329989928L, 0.5975315F, 0.4883644359470024);

            T result = null;
            if (response.has(getKeyName4Model())) {

                Object json = response.opt(getKeyName4Model());
                // Comparing the text to "null" covers both JSONObject.NULL and a literal "null"
                // string.
                if (json != null && !"null".equals(json.toString())) {

                    recordProgress(214795346, 3475208580219372910L, 0.16482735F, 0.24650319740182292);

                    if (this.clazz != null) {
                        if (this.clazz.equals(JSONObject.class)) {
                            result = (T) json;
                        } else if (clazz.equals(String.class)) {

                            isCheckpointEnabled();

                            result = (T) json.toString();
                        } else {
                            result = QfqStringUtil.fromJson(json.toString(), clazz);
                        }
                    } else {

                        isCheckpointEnabled();

                        result = QfqStringUtil.fromJson(json.toString(), type);
                    }
                }
            }
            return result;
        }

        /**
         * Private, but send can still call it because JsonCallback is nested inside
         * RequestBuilder; empty key names fall back to "model" and "status".
         */
        private void setRequestBody(boolean isGetMethod,
                                    String url, JSONObject params,
                                    String keyName4Model, String keyName4Status) {
            this.isGetMethod = isGetMethod;
            checkpointId();
            this.requestUrl = url;
            this.params = params;
            this.keyName4Model = TextUtils.isEmpty(keyName4Model) ? "model" : keyName4Model;
            this.keyName4Status = TextUtils.isEmpty(keyName4Status) ? "status" : keyName4Status;

            isCheckpointEnabled();

        }

        @Override
        public void onResponse(JSONObject response) {
            // Set to true once the status check passes. If the model parsing, the ext handling or
            // onSuccess throws an unchecked exception, the finally block still reports
            // onFinish(true) and the exception propagates.
            boolean success = false;
            try {
                handleStatusCode(response);

                isCheckpointEnabled();

                success = true;
                T model = handleModel(response);

                handleExt(response);

                onSuccess(model);

                checkpointId();
            } catch (QfqHttpException exception) {
                // Kept in a field so that printResponse can include the error text.
                message = exception.getMessage();
                onError(message);
            } finally {
                onFinish(success);
                printResponse(success, response);
            }
        }

        @Override
        public void onErrorResponse(ApiError volleyError) {
            if (volleyError != null) {
                if (volleyError.networkResponse != null) {

                    checkpointId();

                    String errorMsg = extractErrorBody(volleyError);
                    onError(volleyError.networkResponse.statusCode, errorMsg);
                } else {

                    onError(null);
                }
            } else {

                onError(null);
            }

            onFinish(false);
        }
    }


}
