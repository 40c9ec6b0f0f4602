package app.jsbridge2;

import android.webkit.JavascriptInterface;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

import app.host.JsCallback;

/**
 * The share side of the task and ad pages: the page names what it shares, on which channel, and
 * the page path that hears the share result (WebViewLoader.WxShareResultReceiver); the result is
 * reported as an event.
 */
public class JsAdBridge {
    public String shareContent;
    public String shareChannel;
    public String basePath;

    public JsAdBridge(JsCallback host) {
    }

    @JavascriptInterface
    public void setShareInfo(String content, String channel, String path) {
        shareContent = content;
        shareChannel = channel;
        basePath = path;
    }

    public void reportAdEvent(String content, String eventName, String channel, int errCode) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("content", content);
            properties.put("channel", channel);
            properties.put("errCode", errCode);
        } catch (JSONException ignored) {
        }
        SensorsDataAPI.sharedInstance().track(eventName, properties);
    }
}
