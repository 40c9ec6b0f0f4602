/*
 * Callback that receives one message as a JSON string.
 */
package webbridge;

/**
 * 接收字符串消息的回调接口
 */
public interface StringCallback {
    void onMessage(String messageJson);
}
