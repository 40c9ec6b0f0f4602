/*
 * Callback with one method, onResult, receiving a popup result string.
 */
package ads.feed.binding;

/**
 * 弹窗结果回调接口
 */
public interface PopupListener {

    void onResult(String coin);

}
