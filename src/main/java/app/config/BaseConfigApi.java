package app.config;

import org.json.JSONObject;

import app.json.JsonCallback;
import app.network.request.RequestBuilder;
import app.usercenter.UrlConfig;

/**
 * One config endpoint of the server (GET on the V2 API, e.g. Home/PullUpAppConfigConfig2). Each
 * fetch asks the server and hands the answer's model to the callback, or null on an error.
 */
public abstract class BaseConfigApi {

    public abstract String getLogTag();

    public abstract String getApiPath();

    public void fetch(JsonCallback callback) {
        RequestBuilder.getBuilderWithUrl(UrlConfig.getV2ApiUrl(), getApiPath())
                .send(new RequestBuilder.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject result) {
                        if (callback != null) {
                            callback.onResponse(result);
                        }
                    }

                    @Override
                    public void onFinish(boolean success) {
                        if (!success && callback != null) {
                            callback.onResponse(null);
                        }
                    }
                });
    }
}
