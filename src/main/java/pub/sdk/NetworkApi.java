package pub.sdk;

import org.json.JSONObject;

/**
 * T ties RequestCallback together: getClazz names the class and onSuccess receives an instance of
 * it.
 */
public interface NetworkApi extends BaseApi {
    /**
     * 通用GET请求
     *
     * @param api      接口api地址
     * @param tag      请求tag
     * @param params   请求参数
     * @param callback 接口回调
     * @param <T>      返回类型，Class<T> 中的`T`
     */
    <T> void getRequest(String api, String tag, JSONObject params, RequestCallback<T> callback);

    /**
     * 通用POST请求
     *
     * @param api      接口api地址
     * @param tag      请求tag
     * @param params   请求参数
     * @param callback 接口回调
     * @param <T>      返回类型，Class<T> 中的`T`
     */
    <T> void postRequest(String api, String tag, JSONObject params, RequestCallback<T> callback);

    /**
     * onFinish reports success as its own flag, separate from onError and onSuccess.
     */
    @Override
    String getName();

    /**
     * 请求回调. Callers implement getClazz, onSuccess and onError; the others are optional.
     */
    interface RequestCallback<T> {
        /**
         * 获取请求tag
         *
         * @return tag
         */
        default String getTag() {
            return null;
        }

        /**
         * 获取接口api地址
         *
         * @return url
         */
        default String getUrl() {
            return null;
        }

        /**
         * 获取接口返回类型
         *
         * @return 返回类型
         */
        Class<T> getClazz();

        /**
         * 返回结果
         *
         * @param rsp 返回结果
         */
        default void onResponse(JSONObject rsp) {
        }

        /**
         * 额外的返回结果
         *
         * @param rsp 返回结果
         */
        default void onExtResponse(JSONObject rsp) {
        }

        /**
         * 返回失败
         *
         * @param error 返回错误信息
         */
        void onError(String error);

        /**
         * 返回结果
         *
         * @param rsp 返回的泛型数据
         */
        void onSuccess(T rsp);

        /**
         * 请求完成
         */
        default void onFinish(boolean success) {
        }
    }
}
