/*
 * Callback that receives the result map of a reflective bridge method call.
 */
package webbridge;

import java.util.Map;

/**
 * 接收 JavascriptInterface 调用结果的回调接口
 */
public interface CaptchaCallback {
    void call(Map<String, Object> resultMap);
}
