package vch.qqf.common.loader;

import org.json.JSONObject;

/**
 * Fetches the A/B test, function and withdraw configs through the app's config APIs.
 */
public interface QfqConfigInterfaceLoader {
    void fetchAbTestData(int ver, IConfigResponseListener l);

    void fetchFunctionConfigData(IConfigResponseListener l);

    void fetchWithdrawConfigData(IConfigResponseListener l);

    interface IConfigResponseListener {
        void onResponse(JSONObject data);
    }
}
