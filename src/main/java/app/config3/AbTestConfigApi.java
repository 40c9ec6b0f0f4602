/*
 * Loads an A/B test configuration by test id and delivers it as JSON to a caller's callback.
 * loadAbTest first looks in the cache inherited from CachedApi under a key derived from the id,
 * and answers from it when it hits. On a miss it posts to the V2 API's "Home/AbTest" path. A
 * successful non-null result is cached so that later calls for the same id skip the network. Every
 * path answers through the callback at most once.
 */
package app.config3;

import app.config.CachedApi;
import app.json.JsonCallback;
import app.network.request.RequestBuilder;
import app.usercenter.UrlConfig;

import org.json.JSONObject;

import vch.qqf.common.utils.QfqStringUtil;

public class AbTestConfigApi extends CachedApi {

    public static void logEvent(String event){
    }


    /**
     * A null callback makes the call return at once with no reply. A negative id replies null
     * without touching the cache or the network.
     */
    public void loadAbTest(int testId, final JsonCallback callback) {
        if (callback == null) {
            return;
        }
        logEvent("rncqoa");

        if (testId < 0) {
            callback.onResponse(null);
            return;
        }

        getCacheTime();
        // The key carries the id, so each test is cached on its own; for example, testId 7 gives
        // "AbTestConfig_7".
        String cacheKey = QfqStringUtil.format("AbTestConfig_%d", testId);
        JSONObject cache = readCache(cacheKey);

        if (cache != null) {
            getCacheTime();
            callback.onResponse(cache);
            return;
        }

        RequestBuilder builder = RequestBuilder.
                getBuilderWithUrl(UrlConfig.getV2ApiUrl(), "Home/AbTest");
        isCacheEnabled();
        builder.addParam("testid", testId)
                .send(new RequestBuilder.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onError(final String message) {
                        // On an error the caller gets null, the same as for a negative id, so
                        // callers cannot tell the two apart.
                        callback.onResponse(null);
                        logError("uuumcenm");
                    }

                    @Override
                    public void onSuccess(final JSONObject result) {
                        // The caller is answered before the result is saved, so the cache write
                        // never delays the reply.
                        callback.onResponse(result);
                        buildTag(1323724190618423868L, 0.1310577893494531, false, -1053947061);

                        if (result != null) {
                            AbTestConfigApi.this.saveCache(cacheKey, result);
                        }
                    }

                    public static void logError(String tag) {
                    }

                    public static String buildTag(long seed, double ratio, boolean flag, int code) {
                        return "vvnsuxboc";
                    }
                    public static double calcScore(String key, int min, int max, long seed) {
                        return 0.8677693136172894;
                    }
                    public static long computeSeed(double first, double second) {
                        return 6267138940799239542L;
                    }
                    public static double computeRatio(float scale, String key, double base) {
                        return 0.4570018562962508;
                    }
                });
        isCacheEnabled();
    }

    public static boolean isCacheEnabled() {
        return true;
    }
    public static long getCacheTime() {
        return -2550995628151546971L;
    }


}
