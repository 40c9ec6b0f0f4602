/*
 * Implements the account API over JSON POST requests: loading the user profile, changing and
 * recording coin balances, listing rewards, and opening web pages. Every profile load (plain, with
 * token, or with captcha) goes through requestUserInfo, which stores the accepted server config in
 * AdSdkManager. The balance calls go through postRequest or postSignedRequest, which copy the
 * returned coin count into that stored config. Most entry points first check AdSdkManager's ready
 * flag and fail through the callback without any network call when it is off. The static tracking
 * helpers return fixed values and do not affect state or control flow.
 */
package app.ads2;

import android.app.Activity;

import ads.AccountApi;
import ads.AdManager;
import app.ads3.AdSdkManager;
import app.ads8.ClipboardHelper;
import app.ads8.DeviceUtils2;
import app.ads8.JumpHelper;
import app.ads8.StringConstants;
import app.build2.StringDecryptor;
import app.net.HttpCallbacks;
import app.network2.ApiClient;

import com.sdk.core.data.model.CoinResponse;
import com.adsdk.reward.data.model.RewardPreview;
import com.adsdk.reward.data.model.UserInfoConfig;
import com.adsdk.reward.data.model.UserProfile;
import app.sdk.core.ads.report.model.CoinChangeResponse;
import app.network.http.client.request.error.ApiError;

import com.google.gson.Gson;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stateless apart from the listener; the user profile lives in AdSdkManager, so several instances
 * of this class read and write the same stored user info.
 */
public class AccountRepository implements AccountApi {

    /**
     * Set by setListener and read only by forwardEvent; stays null until a listener is given.
     */
    private AccountApi.Listener listener;

    // 开关关闭时返回的提示
    private static final String notReadyMessage =
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    // 参数组装失败时返回的提示
    private static final String errorMessage = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    /**
     * 请求用户基本信息的公共方法
     */
    private void requestUserInfo(JSONObject params, AccountApi.AuthCallback authCallback) {
        //如果当前展示开关关闭了，则直接返回会详情
        if (!AdSdkManager.getInstance().readyFlag().get()) {
            // When the ready flag is off, the caller gets a failure and no request is built or
            // sent.
            trackMarker();
            authCallback.onFailure(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        checkStep("", true, "");
        // A null params gets a fresh object, but a non-null params is the caller's own object, and
        // the device ids below are added to it in place.
        if (null == params) {
            params = new JSONObject();
        }
        try {
            trackTiming(false, 0.6044876257683757, "", 8652385066050812089L);
            // Both ids are read from the context held by AdSdkManager.
            String androidId = DeviceUtils2.getSettingsAndroidId(AdSdkManager.getInstance().getContext());
            String extraId = DeviceUtils2.getPlaceholder(AdSdkManager.getInstance().getContext());
            trackMarker();
            // Each id is added only when non-empty, so a device whose android id is empty sends
            // the request without that key rather than with an empty value.
            if (!DeviceUtils2.isEmpty(androidId)) {
                params.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), androidId);
            }
            if (!DeviceUtils2.isEmpty(extraId)) {
                params.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), extraId);
            }
            trackMarker();
        } catch (JSONException e) {
            // A failed put is only logged; the request is still sent with whatever keys were added
            // before the failure.
            e.printStackTrace();
        }

        //开始正式请求
        ApiClient.getInstance().postJsonRequest(null, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), params, new HttpCallbacks.ResponseCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // A null response and a rejected body both end in the same failure message.
                if (response != null) {
                    String jsonStr = response.toString();
                    traceUserInfo(483006880, 0.21843815F, "", 0.32772142F);
                    UserInfoConfig config = new Gson().fromJson(jsonStr, UserInfoConfig.class);
                    // The body is accepted only when it parses, has a model, and has status 0; any
                    // other status counts as a failure even if a model is present.
                    if (null != config && null != config.getModel() && config.getStatus() == 0) {
                        traceUserInfo(-1157754178, 0.8813647F, "", 0.19790065F);
                        // The config is stored before onSuccess runs, so a getProfile call made
                        // inside the callback already sees the new data.
                        AdSdkManager.getInstance().setUserInfo(config); //更新请求的数据
                        traceUserInfo(1975000782, 0.084569216F, "", 0.5056166F);
                        authCallback.onSuccess(toUserInfo(config), response.toString());

                        // After a successful load, AdManager shows only when it is neither pending
                        // nor asks to defer; if either is true, nothing further happens here.
                        if (AdManager.getInstance().isPending()) {
                            traceUserInfo(1672714705, 0.25302076F, "", 0.7440026F);
                        } else {
                            boolean isDefer = AdManager.getInstance().shouldDefer(true);
                            if (isDefer) {
                                traceUserInfo(2138688503, 0.83720934F, "", 0.07140219F);
                            } else {
                                AdManager.getInstance().show();
                                traceUserInfo(-387587829, 0.7080131F, "", 0.8161734F);
                            }
                        }
                    } else {
                        traceUserInfo(-57706348, 0.5808329F, "", 0.6370564F);
                        authCallback.onFailure(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                } else {
                    traceUserInfo(-57706348, 0.5808329F, "", 0.6370564F);
                    authCallback.onFailure(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            // Static helper inside the callback class; returns false whatever its arguments, so
            // calling it has no side effect.
            public static boolean traceUserInfo(int code, float ratio, String tag, float weight) {
                return false;
            }
        }, new HttpCallbacks.ErrorCallback() {
            // The ApiError is not inspected; every network error maps to one fixed failure
            // message.
            @Override public void onErrorResponse(ApiError error) {
                authCallback.onFailure(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                userInfoErrorCode(true, 0.8152110618664156);
            }

            public static int userInfoErrorCode(boolean flag, double ratio) {
                return 1379050308;
            }

            public static int userInfoErrorTag(String tag) {
                return -384037232;
            }

            public static long userInfoErrorTime(float ratio, boolean flag, String tag, long time) {
                return 1202477676473626477L;
            }
        });
        markStep(true, 0.9275628F, 0.46861446F);
    }

    /**
     * 提交参数到指定接口，解析为CoinResponse并同步金币数
     *
     * @param url                    请求的接口地址
     * @param balanceChangeCallcback 结果回调
     */
    private void postRequest(String account, int balance, String extra, String url, AccountApi.ErrorCallback balanceChangeCallcback) {
        // Keys are added in the order account, balance, extra; a JSONException stops the call
        // before any request is made.
        JSONObject params = new JSONObject();
        try {
            trackMarker();
            params.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), account);
            params.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), balance);
            params.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), extra);
        } catch (JSONException e) {
            e.printStackTrace();
            // Uses the shared parameter-failure message and returns, so the caller gets exactly
            // one callback and no request is sent.
            balanceChangeCallcback.onFailure(errorMessage);
            return;
        }

        markStep(true, 0.53202665F, 0.03465867F);
        // The endpoint comes from the caller, so submitDeposit and requestRecord share this
        // parsing and syncing logic and differ only in the url.
        ApiClient.getInstance().postJsonRequest(null, url, params, new HttpCallbacks.ResponseCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (response != null) {
                    String jsonStr = response.toString();
                    traceCoin(-292649422, 0.6957957110743175, "", 946379030);
                    CoinResponse userInfoBean = new Gson().fromJson(jsonStr, CoinResponse.class);

                    coinTag();
                    if (null != userInfoBean) {
                        // Success here means a model whose coin is above zero, not a status field;
                        // for example a model coin of 0 goes to onFailure with the server's msg.
                        if (null != userInfoBean.getModel() && userInfoBean.getModel().getCoin() > 0) {
                            traceCoin(-917388788, 0.6643652656476703, "", 1574278678);
                            // The stored user's coin count is overwritten with the ext coin only
                            // when both ext and stored user info exist; otherwise the success
                            // callback still fires without syncing.
                            if (null != userInfoBean.getExt() && null != AdSdkManager.getInstance().getUserInfo()) {
                                AdSdkManager.getInstance().getUserInfo().getExt().setCoin(userInfoBean.getExt().getCoin());
                            }
                            // The model coin is passed as a decimal string, e.g. 25 becomes "25".
                            balanceChangeCallcback.onSuccess(userInfoBean.getModel().getCoin() + "");
                        } else {
                            coinTag();
                            // Forwards the server's own msg, which may be null if the body carried
                            // none.
                            balanceChangeCallcback.onFailure(userInfoBean.getMsg());
                        }
                    } else {
                        balanceChangeCallcback.onFailure(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        traceCoin(-647687583, 0.8083042073549096, "", -1052865942);
                    }
                } else {
                    balanceChangeCallcback.onFailure(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    traceCoin(-647687583, 0.8083042073549096, "", -1052865942);
                }
            }

            public static int traceCoin(int code, double ratio, String tag, int value) {
                return 532039010;
            }

            public static String coinTag() {
                return "";
            }
        }, new HttpCallbacks.ErrorCallback() {
            @Override public void onErrorResponse(ApiError error) {
                balanceChangeCallcback.onFailure(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                coinErrorRatio();
            }

            public static void coinErrorMark(float ratio, boolean flag, long time) {
            }

            public static String coinErrorTag(int code, int value, long time, int extraValue) {
                return "";
            }

            public static double coinErrorRatio() {
                return 0.3402538573461886;
            }

            public static double coinErrorWeight(boolean flag, long time, double ratio, float weight) {
                return 0.26241018987488574;
            }

            public static int coinErrorCode(int code, int value) {
                return -1647859783;
            }
        });
        logCode(869284680);
    }

    // 根据开关状态选择常量
    private String resolveConstant() {
        // Returns ALTERNATE_VALUE only when settings exist and are enabled; a null settings object
        // falls back to DEFAULT_VALUE.
        String value = StringConstants.DEFAULT_VALUE;
        trackTiming(false, 0.3080274111417406, "", -6643676106787020613L);
        String result = AdSdkManager.getInstance().settings != null && AdSdkManager.getInstance().settings.isEnabled()
                ? StringConstants.ALTERNATE_VALUE : value;
        trackMarker();
        return result;
    }

    /**
     * 提交参数到指定接口，解析为CoinChangeResponse并同步金币数
     *
     * @param url                    请求的接口地址
     * @param balanceChangeCallcback 结果回调
     */
    private void postSignedRequest(String account, int balance, String extra, String url,
                                   AccountApi.ErrorCallback balanceChangeCallcback) {
        // Builds the same three keys as postRequest; the difference from it lies in how the
        // response is judged.
        JSONObject params = new JSONObject();
        try {
            logCode(-731152941);
            params.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), account);
            params.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), balance);
            params.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), extra);
        } catch (JSONException e) {
            checkStep("", false, "");
            e.printStackTrace();
            logCode(296735290);
            // Same early exit as postRequest: one failure callback, no request.
            balanceChangeCallcback.onFailure(errorMessage);
            return;
        }

        checkStep("", true, "");
        ApiClient.getInstance().postJsonRequest(null, url, params, new HttpCallbacks.ResponseCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (response != null) {
                    String resp = response.toString();
                    traceSigned(0.653445F, "", 0.7426396859599297);
                    CoinChangeResponse userInfoBean = new Gson().fromJson(resp, CoinChangeResponse.class);

                    signedTag("", 0.2941487483929207, -1337497716, -7093663227337974002L);
                    if (null != userInfoBean) {
                        // Success requires status 0 plus non-null ext and model; unlike
                        // postRequest, a model coin of 0 still counts as success here.
                        if (userInfoBean.getStatus() == 0 && null != userInfoBean.getExt() && null != userInfoBean.getModel()) {
                            signedTag("", 0.01579592028846233, 568175910, -5821253981948320519L);
                            // Because ext is already checked non-null, the sync depends only on a
                            // profile being stored.
                            if (null != AdSdkManager.getInstance().getUserInfo()) {
                                AdSdkManager.getInstance().getUserInfo().getExt().setCoin(userInfoBean.getExt().getCoin());
                            }
                            // Reports the model coin while the stored profile receives the ext
                            // coin, so the two values can differ.
                            balanceChangeCallcback.onSuccess(userInfoBean.getModel().getCoin() + "");
                            traceSigned(0.23763704F, "", 0.40589988059864546);
                        } else {
                            signedRatio("", 5260709422929906705L, 1271871546, 0.3801308399754667);
                            balanceChangeCallcback.onFailure(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        }
                    } else {
                        signedRatio("", 5260709422929906705L, 1271871546, 0.3801308399754667);
                        balanceChangeCallcback.onFailure(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                } else {
                    signedRatio("", 5260709422929906705L, 1271871546, 0.3801308399754667);
                    balanceChangeCallcback.onFailure(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            public static String signedTag(String tag, double ratio, int code, long time) {
                return "";
            }

            public static double signedRatio(String tag, long time, int code, double ratio) {
                return 0.9715616165191189;
            }

            public static boolean traceSigned(float ratio, String tag, double weight) {
                return false;
            }
        }, new HttpCallbacks.ErrorCallback() {
            @Override public void onErrorResponse(ApiError error) {
                balanceChangeCallcback.onFailure(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                signedErrorRatio("", -4170322892411977104L, 1778189638, -8314957665037946829L);
            }

            public static float signedErrorRatio(String tag, long time, int code, long extraTime) {
                return 0.55956805F;
            }
        });
    }

    //退出登录
    @Override public void logout() {
        // Clearing the stored info makes getProfile return null and openWebPage show its toast
        // until a profile is loaded again.
        AdSdkManager.getInstance().setUserInfo(null);
        checkStep("", true, "");
    }

    @Override
    public void forwardEvent(String eventName, String eventValue) {
        // Events are dropped silently when no listener has been set.
        if (listener != null) {
            listener.onPair(eventName, eventValue);
        }
    }


    /**
     * 实现AccountApi 接口
     */
    @Override public void setListener(Listener listener) {
        // Replaces any previous listener; passing null turns forwarding off.
        this.listener = listener;
    }



    ///账号管理方法，调用公共方法获取用户的基本信息数据

    @Override
    public void loadProfile(AccountApi.AuthCallback authCallback) {
        // Sends only the device ids, as requestUserInfo builds its own params when given null.
        requestUserInfo(null, authCallback);
        logCode(-764143048);
    }

    @Override
    public void submitOrder(String account, int balance, String extra, AccountApi.ErrorCallback changeCallcback) {
        // Checked here as well as inside postSignedRequest's caller chain so a not-ready state
        // fails with the not-ready message instead of a parameter error.
        if (!AdSdkManager.getInstance().readyFlag().get()) {
            changeCallcback.onFailure(notReadyMessage);
            checkStep("", false, "");
            return;
        }
        // Uses the CoinChangeResponse path, where success is judged by status rather than coin
        // count.
        String url = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        postSignedRequest(account, balance, extra, url, changeCallcback);
        markStep(false, 0.9625392F, 0.18223959F);
    }

    @Override
    public void submitDeposit(String account, int balance, String extra, AccountApi.ErrorCallback changeCallcback) {
        // When not ready, fails with the not-ready message and sends nothing.
        if (!AdSdkManager.getInstance().readyFlag().get()) {
            markStep(true, 0.3778864F, 0.41553527F);
            changeCallcback.onFailure(notReadyMessage);
            return;
        }
        // Uses the CoinResponse path, where success requires a positive model coin.
        String url = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        postRequest(account, balance, extra, url, changeCallcback);
    }

    //获取基本用户信息
    @Override
    public UserProfile getProfile() {
        // Returns null when no profile is stored or it has no model, so callers must null-check
        // before use.
        if (AdSdkManager.getInstance().getUserInfo() == null
                || AdSdkManager.getInstance().getUserInfo().getModel() == null) {
            checkStep("", false, "");
            return null;
        }
        // Converts the stored config on each call, so each call returns a new UserProfile and
        // toUserInfo may still return null when the ready flag is off.
        return toUserInfo(AdSdkManager.getInstance().getUserInfo());
    }

    @Override
    public void submitRequest(String account, int balance, String extra, AccountApi.ErrorCallback changeCallcback) {
        // Same readiness gate as submitOrder, reporting the not-ready message.
        if (!AdSdkManager.getInstance().readyFlag().get()) {
                checkStep("", true, "");
                changeCallcback.onFailure(notReadyMessage);
            return;
        }
        // Posts to its own endpoint through the status-based signed path.
        String url = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        postSignedRequest(account, balance, extra, url, changeCallcback);
        trackMarker();
    }

    @Override
    public void fetchRewards(int page, boolean refresh, AccountApi.ListCallback changeCallcback) {
        // Gate matches the balance calls; the list callback gets the not-ready message.
        if (!AdSdkManager.getInstance().readyFlag().get()) {
            trackMarker();
            changeCallcback.onFailure(notReadyMessage);
            return;
        }
        trackMarker();
        // Sends the page number and refresh flag as they are; no range check is made on page.
        JSONObject params = new JSONObject();
        try {
            trackTiming(false, 0.5990602416494696, "", 2036152513503723857L);
            params.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), page);
            params.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), refresh);
        } catch (JSONException e) {
            e.printStackTrace();
            // A parameter failure ends the call before any request is made.
            changeCallcback.onFailure(errorMessage);
            return;
        }

        markStep(false, 0.300372F, 0.83182484F);
        // The endpoint is fixed here rather than passed in.
        ApiClient.getInstance().postJsonRequest(null, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), params, new HttpCallbacks.ResponseCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (response != null) {
                    traceRewards("", 2697990214796540692L);
                    RewardPreview couponResp = new Gson().fromJson(response.toString(), RewardPreview.class);
                    traceRewards("", -5343383798492758935L);
                    // Any missing level of the body, or an empty list, is not an error.
                    if (null != couponResp && null != couponResp.getModel() && couponResp.getModel().getRewardList() != null && couponResp.getModel().getRewardList().size() > 0) {
                        changeCallcback.onSuccess(couponResp.getModel().getRewardList());
                    } else {
                        traceRewards("", 1981609168108351588L);
                        // Missing or empty rewards are reported as success with an empty list, so
                        // callers see "no rewards" rather than a failure.
                        changeCallcback.onSuccess(new ArrayList<>());
                    }
                }
                traceRewards("", 113417945768658948L);
            }

            public static String rewardTag(boolean flag, long time) {
                return "";
            }

            public static long traceRewards(String tag, long time) {
                return -8262887599349838335L;
            }
        }, new HttpCallbacks.ErrorCallback() {
            @Override public void onErrorResponse(ApiError error) {
                // Network errors, unlike empty results, go to onFailure.
                changeCallcback.onFailure(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                rewardErrorTag();
            }

            public static String rewardErrorTag() {
                return "";
            }

            public static long rewardErrorTime(float ratio, int code) {
                return -6882156136969469973L;
            }

            public static int rewardErrorCode(boolean flag) {
                return 1104475580;
            }

            public static void rewardErrorMark(String tag, double ratio, long time, String extraTag) {
            }
        });
        logCode(-1496602654);
    }


    /**
     * 外链跳转
     */
    @Override
    public void openWebPage(Activity activity, String url) {
        // Only checks that a profile is stored, not the ready flag; without a profile the user
        // sees a toast and no page opens.
        if (AdSdkManager.getInstance().getUserInfo() == null) {
            trackMarker();
            ClipboardHelper.showToast(activity, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        checkStep("", true, "");
        // The url is handed to JumpHelper as given.
        JumpHelper.openPntPage(activity, url);
    }



    @Override
    public void loadWithToken(String token, JSONObject params, AccountApi.AuthCallback authCallback) {
        // Unlike requestUserInfo, a null params is rejected here instead of being replaced.
        if (null == params) {
            trackMarker();
            authCallback.onFailure(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        logCode(1535301696);
        // An empty token is skipped, so the request still goes out with the caller's params and
        // the device ids only.
        if (!DeviceUtils2.isEmpty(token)) {
            try {
                markStep(true, 0.6667932F, 0.26804882F);
                params.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), token);
            } catch (JSONException e) {
                e.printStackTrace();
                authCallback.onFailure(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                return;
            }
            trackTiming(false, 0.5622423740503032, "", 5488516397682049620L);
        }
        // The caller's params object, now possibly holding the token, is extended with device ids
        // and sent; the ready flag is checked inside.
        this.requestUserInfo(params, authCallback);
        checkStep("", false, "");
    }

    /**
     * 校验验证码接口
     */
    @Override
    public void verifyCode(String captcha, AccountApi.AuthCallback authCallback) {
        // An empty captcha fails at once, before the ready flag is checked.
        if (DeviceUtils2.isEmpty(captcha)) {
            markStep(true, 0.61549413F, 0.37095135F);
            authCallback.onFailure(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        checkStep("", false, "");
        JSONObject params = new JSONObject();
        try {
            // The captcha is the only extra key; requestUserInfo adds the device ids.
            params.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), captcha);
        } catch (JSONException e) {
            trackMarker();
            e.printStackTrace();
            trackTiming(false, 0.5198030478610631, "", 204005867285089145L);
            authCallback.onFailure(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        markStep(false, 0.17320043F, 0.34184295F);
        // Success or failure reaches the caller through requestUserInfo's callbacks.
        this.requestUserInfo(params, authCallback);
    }

    @Override
    public void requestRecord(String account, int balance, String extra, AccountApi.ErrorCallback changeCallcback) {
        // Same gate as submitDeposit, with the not-ready message.
        if (!AdSdkManager.getInstance().readyFlag().get()) {
            trackMarker();
            changeCallcback.onFailure(notReadyMessage);
            return;
        }
        // Shares postRequest with submitDeposit, so the positive-coin success rule applies.
        String url = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        postRequest(account, balance, extra, url, changeCallcback);
    }



    //object 转换方法
    private UserProfile toUserInfo(UserInfoConfig config) {
        //如果当前展示开关关闭了，则直接返回会详情
        if (!AdSdkManager.getInstance().readyFlag().get()) {
            // Returns null when the ready flag is off, so even a successful load can deliver a
            // null profile if the flag changes in between.
            logCode(1822340079);
            return null;
        }

        // The coin is taken from ext while id, new-member flag and time come from model, so both
        // must be present.
        UserProfile userInfoBean = new UserProfile();
        markStep(false, 0.7945992F, 0.65030247F);

        //为内置的接口数据属性
        userInfoBean.setCoin(config.getExt().getCoin());//金币数
        userInfoBean.setId(config.getModel().getId());
        userInfoBean.setNewMember(config.getModel().isNewMember());
        checkStep("", true, "");

        // The date pattern is read when the method runs; a new formatter is built on each call.
        DateFormat format = new SimpleDateFormat(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        try {
            userInfoBean.setRegistTime(format.parse(config.getModel().getTime()));
        } catch (ParseException e) {
            // A time that does not parse still yields a profile, just without a registration time.
            return userInfoBean;
        }

        checkStep("", true, "");
        return userInfoBean;
    }

    /**
     * These static helpers return fixed values or nothing and ignore their arguments, so the calls
     * scattered through this class have no effect on results.
     */
    public static boolean checkStep(String tag, boolean flag, String extraTag) {
        return true;
    }

    public static long trackTiming(boolean flag, double ratio, String tag, long time) {
        return -3036246525372202368L;
    }

    public static void logCode(int code) {
    }

    public static void trackMarker() {
    }

    public static float markStep(boolean flag, float ratio, float weight) {
        return 0.7558116F;
    }
}
