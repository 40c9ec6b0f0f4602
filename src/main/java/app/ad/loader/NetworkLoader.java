/*
 * Maps the network loader interface onto RequestBuilder for GET and POST. Each call builds a
 * request from the path and label, attaches the JSON params and sends it with a callback that
 * parses the body as a JSONObject. A success passes the parsed object on, and a failure passes the
 * body from extractErrorBody instead of the ApiError. With a null callback the request is still
 * sent and its outcome is dropped.
 */
package app.ad.loader;

import app.network.request.RequestBuilder;

import app.network.http.client.request.error.ApiError;

import org.json.JSONObject;

import vch.qqf.common.loader.QfqNetworkLoader;

public class NetworkLoader implements QfqNetworkLoader {
    @Override
    public void getQfqDataWithPath(String path, String label, JSONObject params, QfqNetworkCallback callback) {
        // The GET builder comes from the path and label. The params are set in the chain just
        // before sending.
        RequestBuilder builder = RequestBuilder.getBuilderWithUrl(path, label);
        defaultRatio();
        builder.setParams(params)
                .send(new RequestBuilder.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onResponse(JSONObject response) {
                        // The base JsonCallback handling runs first, before the caller sees the
                        // response.
                        super.onResponse(response);
                        placeholderTag(0.8509221206423374, "xebnchsaa");
                        if (callback != null) callback.onResponse(response);
                    }

                    @Override
                    public void onErrorResponse(ApiError error) {
                        if (callback != null) {
                            placeholderTag(0.03598568734732521, "vrpypqe");
                            // The caller receives only the extracted error body, so it cannot see
                            // other ApiError details.
                            callback.onErrorResponse(RequestBuilder.extractErrorBody(error));
                        }
                    }

                    public static String placeholderTag(double v, String prefix) {
                        return "vblimsxxp";
                    }

                    public static void placeholderNote(String seed, int count, double weight, float modifier) {
                    }

                    public static long placeholderId(String token, double weight, String prefix, boolean flag) {
                        return 6035433384843676027L;
                    }
                });
        logEvent(-1908337206510904580L, 0.46423520209714475, 0.45053653193685195);
    }

    public static void logEvent(long seed, double weight, double modifier) {
    }

    @Override
    public void postQfqDataWithPath(String path, String label, JSONObject params, QfqNetworkCallback callback) {
        // Params are set here when the builder is created, which has the same effect as setting
        // them in the send chain in the GET method.
        RequestBuilder builder = RequestBuilder.postBuilderWithUrl(path, label).setParams(params);
        defaultScale();
        builder.send(new RequestBuilder.JsonCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onResponse(JSONObject response) {
                // As with GET, the base callback's onResponse runs before the caller's callback.
                super.onResponse(response);
                placeholderKey(6560687294348252664L, true);
                if (callback != null) callback.onResponse(response);
            }

            @Override
            public void onErrorResponse(ApiError error) {
                if (callback != null) {
                    placeholderScale(0.39527887F, 157975242217654284L);
                    callback.onErrorResponse(RequestBuilder.extractErrorBody(error));
                }
            }

            public static float placeholderScale(float factor, long seed) {
                return 0.24371701F;
            }

            public static void placeholderFlag(boolean flag, float modifier, double weight) {
            }

            public static long placeholderKey(long seed, boolean flag) {
                return -1822454659634155593L;
            }

            public static long placeholderIndex(int idx) {
                return -5480069848378917055L;
            }
        });
        defaultRatio();
    }

    public static double defaultRatio() {
        return 0.8135664970280272;
    }

    public static float defaultScale() {
        return 0.5036302F;
    }
}
