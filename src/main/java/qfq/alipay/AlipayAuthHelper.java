/*
 * Runs Alipay account authorization and then binds the resulting auth code on the backend, through
 * two routes that share this object's state. Both routes need the platform app id first: if it is
 * not cached, fetchThirdAppId asks the backend for it and the pid, then re-enters whichever route
 * started, chosen by isBinding. The in-app route builds a sorted, URL-encoded parameter string,
 * has the backend sign it, runs the SDK's AuthTask on a worker thread and posts the result map to
 * a main-thread handler. The direct route uses OpenAuthTask. Both routes end in bindAlipay2, and
 * results reach the caller through finishCallback, which fires a stored callback at most once.
 */
package qfq.alipay;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.OpenAuthTask;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import auth.DownloadEngine;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.loader.QfqNetworkLoader;

/**
 * Description： 支付宝授权
 */
public class AlipayAuthHelper implements DownloadEngine {

    private final String TAG = AlipayAuthHelper.class.getSimpleName();


    /**
     * Kept across the asynchronous steps so any later stage can report; finishCallback sets it to
     * null after use, so one callback is notified at most once.
     */
    private AuthCallback callback;
    private QfqSdkInfo sdkInfo;

    /**
     * Cached after the first successful fetch, so later starts skip the app id request; while it
     * is null or empty, each start triggers a fetch.
     */
    private String appId;
    private String pid;
    /**
     * First holds the unsigned query string, then the same string with "&sign=..." appended once
     * the backend signs it; the worker thread reads this field when it runs.
     */
    private String orderInfo;

    /**
     * Tells fetchThirdAppId which entry point to resume: true after startAuth, false after
     * startAuthDirect.
     */
    private boolean isBinding;

    /**
     * Static, so it is shared by every instance and replaced on each startZfbAuth2 call.
     */
    private static Handler resultHandler;
    private static Runnable signRunnable;

    @Override
    public void setSdkInfo(QfqSdkInfo qfqSdkInfo) {
        this.sdkInfo = qfqSdkInfo;
    }


    @Override
    public void startAuth(Activity context, String aliPayId, int authType, AuthCallback callback) {
        // The flag and the callback are set before the fetch branch, so a fetch failure can still
        // report and a fetch success comes back here with appId set.
        isBinding = true;
        junkCode();
        this.callback = callback;
        if (TextUtils.isEmpty(appId)) {
            fetchThirdAppId(context, aliPayId, authType);
            return;
        }
        junkCounter();
        startZfbAuth2(context, callback);
    }


    /**
     * Starts the browser-style OAuth flow through the Alipay SDK's OpenAuthTask. Its result
     * arrives in onAuthResult, which binds on code 9000.
     */
    @Override
    public void startAuthDirect(final Activity context, String aliPayId, int authType, AuthCallback callback) {
        this.callback = callback;
        junkLabel(1981582158, -4301763357699079351L, 1577369075, false);
        isBinding = false;
        if (TextUtils.isEmpty(appId)) {
            fetchThirdAppId(context, aliPayId, authType);
        } else {
            junkCounter();
            Map params = new HashMap<>();
            params.put("url", "https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK&app_id=" + appId + "&scope=auth_user&state=init");
            String scheme = "qfq_alipay_" + aliPayId;
            junkInt();
            new OpenAuthTask(context).execute(scheme, OpenAuthTask.BizType.AccountAuth, params, (code, msg, data) -> onAuthResult(context, code, msg, data), false);
        }
        junkCode();
    }

    @Override
    public void fetchThirdAppId(Activity context, String aliPayId, int authType) {
        // Both guards only log and return, so the caller's callback gets no result in these cases.
        if (sdkInfo == null) {
            junkLabel(-387243457, 7843934217701028212L, -1921085338, true);
            Log.e(TAG, " getThirdAppId()>> QfqSdkInfo is null！！");
            return;
        }
        if (sdkInfo.getQfqNetworkLoader() == null) {
            junkInt();
            Log.e(TAG, " getThirdAppId()>> QfqNetworkLoader is null！！");
            return;
        }

        // When appId is already cached, no request is sent and nothing resumes.
        if (TextUtils.isEmpty(appId)) {
            JSONObject jsonObject = new JSONObject();
            try {
                junkLabel(209199799, -7739204663047062922L, -1670208017, true);
                jsonObject.put("_appid", aliPayId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            sdkInfo.getQfqNetworkLoader().getQfqDataWithPath(null, "AlipayPrivateKeyGet", jsonObject, new QfqNetworkLoader.QfqNetworkCallback() {
                @Override
                public void onResponse(JSONObject obj) {
                    try {
                        // Only status 0 counts as success; a null reply or any other status takes
                        // the error path.
                        if (obj == null || obj.optInt("status") != 0) {
                            onErrorResponse("");
                            return;
                        }
                        // If "model" is absent, optJSONObject returns null, and the
                        // NullPointerException on the next line is caught below and routed to
                        // onErrorResponse with its message.
                        JSONObject jsonObject = obj.optJSONObject("model");
                        appId = jsonObject.optString("aliPayId");
                        pid = jsonObject.optString("pid");
                        if (!TextUtils.isEmpty(appId)) {
                            // Re-entering with appId now set skips a second fetch and continues
                            // the route that was first chosen.
                            if (isBinding) startAuth(context, aliPayId, authType, callback);
                            else startAuthDirect(context, aliPayId, authType, callback);
                        } else {
                            Log.e(TAG, "getThirdAppId 支付宝授权失败：支付宝平台应用id为空");
                            finishCallback(false, "支付宝平台应用id为空");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        onErrorResponse(e.getMessage());
                    }
                }

                @Override
                public void onErrorResponse(String msg) {
                    Log.e(TAG, "getThirdAppId 支付宝授权失败：" + msg);
                    finishCallback(false, "获取支付宝平台应用id失败");
                }
            });
        }
        junkLabel(-1388717738, -4856008290425638484L, -84959700, true);
    }


    public void startZfbAuth2(final Activity context, AuthCallback callback) {
        if (sdkInfo == null) {
            junkCode();
            Log.e(TAG, " startZfbAuth()>> QfqSdkInfo is null！！");
            return;
        }
        if (sdkInfo.getQfqNetworkLoader() == null) {
            junkLabel(-638857429, 3934084556431751324L, 1044168094, false);
            Log.e(TAG, " startZfbAuth()>> QfqNetworkLoader is null！！");
            return;
        }
        // The request id from generateRequestId becomes target_id, and true selects RSA2 as
        // sign_type.
        Map<String, String> authInfoMap = buildAuthParams(generateRequestId(), true);
        junkLabel(1248344725, -5207561942877244607L, -1033519766, true);
        orderInfo = buildQueryString(authInfoMap);
        JSONObject jsonObject = new JSONObject();
        try {
            // This sends the host SDK's own app id from sdkInfo, not the Alipay app id that is
            // cached in appId.
            jsonObject.put("_appid", sdkInfo.getAppId());
            junkCode();
            jsonObject.put("content", orderInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        junkCode();
        Log.e(TAG, "请求参数：" + jsonObject.toString());
        // The backend signs the exact orderInfo string; the returned model.sign is appended to
        // that string, so orderInfo must not change between the request and the reply.
        sdkInfo.getQfqNetworkLoader().postQfqDataWithPath(getGatewayUrl(), "Share/AlipayRsaSign", jsonObject, new QfqNetworkLoader.QfqNetworkCallback() {
            @Override
            public void onResponse(JSONObject obj) {
                Log.e(TAG, "onResponse: sign" + obj);
                try {
                    if (obj == null || obj.optInt("status") != 0) {
                        onErrorResponse("");
                        return;
                    }
                    JSONObject jsonObject = obj.optJSONObject("model");
                    String sign = jsonObject.optString("sign");
                    if (!TextUtils.isEmpty(sign)) {
                        orderInfo = orderInfo + "&sign=" + sign;
                        Log.e(TAG, "startZfbAuth()>> sign:" + orderInfo);
                        // The runnable is rebuilt on each call and kept in a static field. It reads
                        // orderInfo when it runs, so it uses the latest signed string.
                        final Handler handler = resultHandler;
                        // The runnable copies resultHandler as it stands when the sign reply is
                        // processed; that field is assigned near the end of this method.
                        signRunnable = () -> {
                            AuthTask authTask = new AuthTask(context);
                            Map<String, String> map = authTask.authV2(orderInfo, true);
                            Message msg = new Message();
                            msg.what = 0;
                            msg.obj = map;
                            handler.sendMessage(msg);
                        };
                        // authV2 blocks until the user finishes, so it runs on a new thread, and
                        // its map is passed back to the main looper as message 0.
                        new Thread(signRunnable).start();
                    } else {
                        Log.e(TAG, " 支付宝授权失败：支付宝签名为空");
                        finishCallback(false, "支付宝签名为空");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    onErrorResponse(e.getMessage());
                }
            }

            @Override
            public void onErrorResponse(String msg) {
                Log.e(TAG, "getThirdAppId 支付宝签名为空：" + msg);
                finishCallback(false, "获取支付宝签名为空");
            }
        });

        junkCode();
        // The handler is static and rebuilt on each call. Its handleMessage uses the context
        // captured on that call.
            resultHandler = new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(@NonNull Message msg) {
                    super.handleMessage(msg);
                    @SuppressWarnings(value = {"unchecked", "deprecation"})
                    Map<String, String> resultMap = (Map<String, String>) msg.obj;
                    // When resultStatus is missing or empty, nothing is reported and the callback
                    // stays pending.
                    String resultStatus = resultMap.get("resultStatus");
                    //回调结果

                    if (!TextUtils.isEmpty(resultStatus)) {
                        String result = resultMap.get("result");
                        if (resultStatus.equals("9000")) {
                            String resultCode = "";
                            String authCode = "";
                            // splitQuery drops the final character and splits on "&". Each piece
                            // is matched by substring, result_code first. The value is the text
                            // between the first and second "=", so "result_code=200" yields "200".
                            for (String tmp : splitQuery(result)) {
                                if (tmp.contains("result_code")) {
                                    String res[] = tmp.split("=");
                                    resultCode = res[1];
                                } else if (tmp.contains("auth_code")) {
                                    String auth[] = tmp.split("=");
                                    authCode = auth[1];
                                }
                            }
                            //授权成功进行绑定
                            if (resultCode.equals("200")) {
                                bindAlipay2(context, authCode);
                            } else {
                                finishCallback(false, "系统异常");
                            }
                        } else if (resultStatus.equals("6001")) {
                            finishCallback(false, "用户中途取消");
                        } else {
                            finishCallback(false, "系统异常");
                        }
                    }
                }
            };
        junkLabel(1171674047, 3038834378106119141L, 1479835342, false);
    }


    /**
     * Joins a ten-digit MMddHHmmss timestamp with a random int and keeps 15 characters, for
     * example "0315142530" + "1234567890" gives "031514253012345".
     */
    private static String generateRequestId() {
        // 生成唯一流水号
        SimpleDateFormat sdf = new SimpleDateFormat("MMddHHmmss", Locale.getDefault());
        junkCounter();
        return (sdf.format(new Date()) + new Random().nextInt()).substring(0, 15);
    }


    /**
     * 组装支付宝授权页面的参数
     */
    private Map<String, String> buildAuthParams(String targetId, boolean rsa2) {
        Map<String, String> authInfoMap = new HashMap<>();
        junkLabel(-743594702, -5431593696499845930L, -1215008875, false);
        authInfoMap.put("app_id", appId);
        authInfoMap.put("pid", TextUtils.isEmpty(pid) ? "YOUR_ALIPAY_PID" : pid);
        junkInt();
        authInfoMap.put("apiname", "com.alipay.account.auth");
        authInfoMap.put("method", "alipay.open.auth.sdk.code.get");
        junkLabel(-727549056, -6958824083666443379L, 707561902, false);
        authInfoMap.put("app_name", "mc");
        authInfoMap.put("biz_type", "openservice");
        junkCode();
        authInfoMap.put("product_id", "APP_FAST_LOGIN");
        authInfoMap.put("scope", "kuaijie");
        authInfoMap.put("target_id", targetId);
        authInfoMap.put("halfScreenAuth", "true");
        authInfoMap.put("auth_type", "AUTHACCOUNT");
        junkLabel(-559573006, -7529556794571351027L, 689706213, false);
        authInfoMap.put("sign_type", rsa2 ? "RSA2" : "RSA");
        return authInfoMap;
    }

    /**
     * 按 key 排序后拼接成编码过的查询串
     */
    private String buildQueryString(Map<String, String> authInfoList) {
        String orderInfo;
        List<String> keys = new ArrayList<>(authInfoList.keySet());
        junkCode();
        Collections.sort(keys);
        StringBuilder authInfo = new StringBuilder();

        for (int i = 0; i < keys.size() - 1; i++) {
            String key = keys.get(i);
            junkLabel(2046719771, -5995069626119741597L, 1368888979, true);
            String value = authInfoList.get(key);
            authInfo.append(encodeParam(key, value, true)).append("&");
        }
        String key = keys.get(keys.size() - 1);
        junkInt();
        String value = authInfoList.get(key);
        authInfo.append(encodeParam(key, value, true));
        orderInfo = authInfo.toString();
        return orderInfo;
    }


    /**
     * Drops the last character before splitting, so "a=1&b=2x" gives ["a=1", "b=2"].
     */
    private String[] splitQuery(String result) {
        String res = result.substring(0, result.length() - 1);
        junkInt();
        return res.split("&");
    }

    /**
     * Only the value is URL-encoded, as UTF-8, so "a b&c" becomes "a+b%26c"; the key is appended
     * as given.
     */
    private String encodeParam(String key, String value, boolean isEncode) {
        StringBuilder result = new StringBuilder();
        junkInt();
        result.append(key).append("=");
        if (isEncode) {
            try {
                String tmp = URLEncoder.encode(value, "UTF-8");
                result.append(tmp);
                junkInt();
            } catch (UnsupportedEncodingException e) {
                result.append(value);
            }
        } else {
            result.append(value);
        }
        junkCounter();
        return result.toString();
    }


    /**
     * 获取服务端接口地址
     */
    private String getGatewayUrl() {
        junkLabel(1621475105, -8250213460106866425L, 2000961892, true);
        if (sdkInfo != null && sdkInfo.isDebug()) {
            return "http://staging.example/";
        }
        return "https://api.example/";
    }

    /**
     * Like the other network steps, this returns with only a log entry when sdkInfo or its loader
     * is missing.
     */
    private void bindAlipay2(Activity context, String authCode) {
        if (sdkInfo == null) {
            junkLabel(-1081875959, -1390341888550332435L, -915355662, true);
            Log.e(TAG, " bindAlipay()>> QfqSdkInfo is null！！");
            return;
        }
        if (sdkInfo.getQfqNetworkLoader() == null) {
            junkLabel(1976167645, 4133426191834656118L, 292341649, true);
            Log.e(TAG, " bindAlipay()>> QfqNetworkLoader is null！！");
            return;
        }
        //请求绑定支付宝
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("code", authCode);
            junkCounter();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sdkInfo.getQfqNetworkLoader().postQfqDataWithPath(getGatewayUrl(), "Share/BindAlipay", jsonObject, new QfqNetworkLoader.QfqNetworkCallback() {

            @Override
            public void onResponse(JSONObject obj) {
                try {
                    if (obj == null) {
                        onErrorResponse("");
                        return;
                    }

                    // When the callback is already cleared, the reply is ignored. A nonzero status
                    // is reported as "status：msg" from the reply.
                    if (callback != null) {
                        int status = obj.optInt("status");
                        if (status == 0) {
                            finishCallback(true, "支付宝绑定成功");
                        } else
                            finishCallback(false, status + "：" + obj.optString("msg"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    onErrorResponse(e.getMessage());
                }
            }

            @Override
            public void onErrorResponse(String msg) {
                Log.e(TAG, "bindAlipay 支付宝授权失败: " + msg);
                finishCallback(false, "绑定支付宝失败！");
            }
        });
        junkCounter();
    }


    /**
     * Code 9000 reads auth_code from the bundle and binds it, 4001 is reported as Alipay not
     * installed, and any other code is reported as a generic failure.
     */
    private void onAuthResult(Activity context, int code, String msg, Bundle data) {
        junkLabel(-2141601158, -2769082582869420472L, -2063924767, false);
        if (code == 9000) {
            String authCode = data.getString("auth_code");
            bindAlipay2(context, authCode);
            junkCode();
        } else if (code == 4001) {
            finishCallback(false, "未安装支付宝");
        } else {
            finishCallback(false, "支付宝授权失败！");
        }
        junkCode();
    }


    /**
     * Writes one "key=>value" line per bundle entry, and the text "null" when the bundle is null.
     */
    private String bundleToString(Bundle data) {
        if (data == null) {
            junkCounter();
            return "null";
        }
        StringBuilder sb = new StringBuilder();
        for (String key : data.keySet()) {
            sb.append(key).append("=>").append(data.get(key)).append("\n");
            junkCode();
        }
        return sb.toString();
    }


    /**
     * Clearing the field after the call means later results from the same flow are dropped instead
     * of notifying the caller twice.
     */
    private void finishCallback(boolean isSuccess, String msg) {
        if (callback != null) {
            junkInt();
            callback.onResult(isSuccess, msg);
            callback = null;
        }
    }

    public static int junkInt() {
        return -58535282;
    }

    public static boolean junkCounter() {
        return false;
    }

    public static String junkLabel(int first, long second, int third, boolean flag) {
        return "bhpv";
    }

    public static int junkCode() {
        return -1068521058;
    }
}
