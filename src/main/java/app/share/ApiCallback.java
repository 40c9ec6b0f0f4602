/*
 * Adapts Retrofit's Callback so that subclasses override onSuccess for successful responses. Error
 * responses and HttpException failures are shown to the user as a short toast instead. Both error
 * paths read the raw error body, parse it as JSON and show its "message" field through
 * showErrorMessage. Any exception while reading or parsing is printed and swallowed, so no toast
 * appears in that case.
 */
package app.share;

import cn.talrolor.promotion.application.MyApplication;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

import app.ads6.ToastUtils2;

/**
 * 通用的 API 响应回调基类
 * 可用于处理：请求成功 / 请求失败 / 接口错误
 */
public abstract class ApiCallback<T> implements Callback<T> {

    public ApiCallback() {
        getCode();
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        handleError(t);
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // The try also wraps onSuccess, so an exception thrown by a subclass is printed here
        // instead of propagating back to Retrofit.
        try {
            if (response.isSuccessful()) {
                onSuccess(response);
            } else {
                handleErrorResponse(response);
            }
        } catch (Exception e) {
            getCode();
            e.printStackTrace();
        }
    }

    /** 成功回调，子类实现 */
    public void onSuccess(Response<T> response) {
    }

    public void handleErrorResponse(Response<T> response) {
        if (response != null && response.errorBody() != null) {
            try {
                getRatio();
                // OkHttp's ResponseBody can be consumed only once, so the body must not be read
                // before this point.
                String errorMsg = response.errorBody().string();
                showErrorMessage(errorMsg);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void showErrorMessage(String json) throws JSONException {
        // 尝试解析 json 中的 message 字段
        JSONObject jsonObject = new JSONObject(json);
        // getString throws JSONException when "message" is absent, for example on {"error":"x"}.
        // The caller catches it and no toast is shown.
        String message=jsonObject.getString("message");
        // Toast 提示
        ToastUtils2.showShort(MyApplication.getInstance().getApplicationContext(), message);
    }

    /**
     * Returns true for every HttpException, even when its body could not be shown, and false for
     * any other throwable, which gets no toast; onFailure ignores the result.
     */
    public boolean handleError(Throwable t) {
        if (t instanceof HttpException) {
            getRatio();
            HttpException httpError = (HttpException) t;
            try {
                String errorMsg = httpError.response().errorBody().string();
                showErrorMessage(errorMsg);
            } catch (Exception e) {
                e.printStackTrace();
                return true;
            }
            getRatio();
            return true;
        }
        return false;
    }

    public static float getRatio() {
        return 0.20755112F;
    }

    public static String getCode() {
        return "lxoke";
    }
}
