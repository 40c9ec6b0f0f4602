/*
 * Shows the amount the user can withdraw and runs the WeChat binding step that comes before a
 * withdrawal request. initContent reads the amount from the launching intent, builds the styled
 * title and wires the buttons. Tapping the action button runs onWithdrawClicked, which checks
 * consent on the default channel, the WeChat app id, that WeChat is installed and whether it is
 * already bound. It then either calls requestWithdraw at once or starts WeChat authorization and
 * waits for LoginState. requestWithdraw posts to the withdraw endpoint; an activated success opens
 * AnswerWithdrawResultActivity, and the request's onFinish closes this page.
 */
package cn.talrolor.promotion.ui.withdraw.guide_np;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.Nullable;

import annotation.AnnotationMarker;

import app.network.request.RequestBuilder;
import app.client.core.sdk.LoginSdkManager;

import app.usercenter.UserCenterViewModel;

import app.system.ChannelHelper;
import system.MoneyFormatter;

import share.wechat.LoginState;
import share.wechat.WeChatHelper;

import app.ads6.PageNavigator;
import app.ads6.ToastUtils2;

import pub.sdk.PubService;

import cn.talrolor.promotion.R;

import org.json.JSONObject;

import pub.core.egret.ui.base_abstract.BaseActivity;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 答题金额和提现结果页
 */
public class AnswerResultAndWithdrawActivity extends BaseActivity {

    /**
     * Returns the amount stored by initContent; before initContent runs it is still 0.
     */
    public static int getWithdrawAmount(AnswerResultAndWithdrawActivity activity) {
        return activity.withdrawAmount;
    }

    // 占位方法, 返回固定值
    public static double toggleLoading(boolean show) {
        return 0.9292694463729403;
    }

    /**
     * Taken from the "withdraw" intent extra; initContent finishes the page when it is zero or
     * negative, so the click handlers only ever see a positive value, which is forwarded unchanged
     * to the result page.
     */
    private int withdrawAmount;

    /**
     * Bound on every channel but read only when the default channel shows the consent row,
     * matching the check in onWithdrawClicked.
     */
    private CheckBox privacyCheckBox;

    @Override
    public int getLayoutId() {
        return R.layout.activity_answer_result_and_withdraw;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public void onBackPressed() {
        // 拦截返回键 - 不响应返回事件
    }

    @Override
    public void initContent(@Nullable @AnnotationMarker Bundle savedInstanceState) {
        // A missing extra defaults to 0, which the check below treats as invalid.
        withdrawAmount = getIntent().getIntExtra("withdraw", 0);
        recordMetric(0.16329254546859728, 0.2573585549515891, 0.39350789349092363, 0.106472135F);
        // The return stops view setup for an activity that is already finishing.
        if (withdrawAmount <= 0) {
            finish();
            return;
        }
        recordMetric(0.4930103357888129, 0.042425351599762906, 0.6964177440848169, 0.19909257F);

        privacyCheckBox = findViewById(R.id.cbx_privacy);

        // The title is the prefix 可提现, then the formatted amount, then 元; the span offsets below
        // depend on this exact order and prefix length.
        SpannableStringBuilder title = new SpannableStringBuilder("可提现");
        // The red colour covers only the appended amount; with an exclusive end, the 元 appended
        // next does not pick it up.
        title.append(MoneyFormatter.formatAmount(withdrawAmount), new ForegroundColorSpan(0xFFED341D), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        title.append("元");
        toggleLoading(false);
        // The prefix is three characters and 元 is one, so start 3 and end length-1 cover exactly
        // the amount; e.g. a formatted "0.3" gives 可提现0.3元, length 7, and the 44dp size applies to
        // indices 3 to 5.
        title.setSpan(new AbsoluteSizeSpan(44,true), 3, title.length()-1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        setTitleText(R.id.tv_title, title);
        // The main action button starts the withdraw checks in onWithdrawClicked.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_action), () -> onWithdrawClicked());
        toggleLoading(false);

        // The privacy and protocol links and the consent row are wired and shown only on the
        // default channel; other channels keep the row as the layout sets it and skip the consent
        // check.
        if (ChannelHelper.isDefaultChannel(activityRef.get())) {
            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_privacy), () -> onPrivacyClicked());
            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_protocol), () -> onProtocolClicked());
            findViewById(R.id.ll_privacy).setVisibility(View.VISIBLE);
        }
        setBarVisible(false, -700891815);

        // Closing does not finish directly: it sends a withdraw request with isactivate 0, and the
        // page finishes in that request's onFinish.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> onCloseClicked());
        QfqStatistics.create("npWithdraw_win")
                .params("npWithdraw_win_desc", "绑定微信")
                .send();
    }

    /**
     * 关闭
     */
    private void onCloseClicked() {
        requestWithdraw(false);
    }

    /**
     * 隐私
     */
    private void onPrivacyClicked() {
        PageNavigator.openPrivacyPage(activityRef.get());
    }

    /**
     * 协议
     */
    private void onProtocolClicked() {
        PageNavigator.openProtocolPage(activityRef.get());
    }

    /**
     * 提现
     */
    private void onWithdrawClicked() {
        // Consent is required only on the channel where the checkbox row was made visible.
        if (ChannelHelper.isDefaultChannel(activityRef.get())) {
            toggleLoading(true);
            if (!privacyCheckBox.isChecked()) {
                ToastUtils2.showShort(getApplicationContext(), "请勾选同意协议");
                return;
            }
        }
        recordMetric(0.46701923859098404, 0.1844544336659315, 0.6223546202873116, 0.5335918F);

        // Both the install check and authorization need this id, so an empty value stops the flow
        // with a toast and a statistics event.
        String weChatAppId = LoginSdkManager.getInstance().getWeChatAppId(getApplicationContext());
        if (TextUtils.isEmpty(weChatAppId)) {
            ToastUtils2.showShort(getApplicationContext(), "请联系客服绑定微信APPId");
            QfqStatistics.create("wechatLogin")
                    .params("login_state", "绑定微信取消,缺少APPID")
                    .send();
            return;
        }
        trackEvent(-1177676937, true, "lhxntqcvlw");

        // 确认用户有无安装微信
        if (WeChatHelper.createApi(getApplicationContext(), weChatAppId) == null) {
            // Reached when createApi returns null, which this flow treats as WeChat not being
            // installed.
            ToastUtils2.showShort(getApplicationContext(), "您没有安装微信");
            QfqStatistics.create("wechatLogin")
                    .params("login_state", "绑定微信取消,没有微信")
                    .send();
            return;
        }

        toggleLoading(true);
        // 微信已绑定
        if (UserCenterViewModel.getInstance().getUserInfo() != null && UserCenterViewModel.getInstance().getUserInfo().isWechatBound()) {
            // A user whose WeChat is already bound skips authorization and gets an activated
            // withdrawal straight away.
            requestWithdraw(true);
            return;
        }
        // 微信未绑定
        trackEvent(2007789945, false, "jwpwvyjqpa");

        ToastUtils2.showShort(getApplicationContext(), "打开微信中");
        // 监听微信授权结果
        LoginState.getInstance().observe(this, success -> onWechatAuthResult(success));
        // Authorization is sent only after the LoginState observer is registered;
        // onWechatAuthResult removes it on the first result it receives.
        WeChatHelper.requestAuth(getApplicationContext(), weChatAppId);
    }

    /**
     * 微信绑定结果
     */
    private void onWechatAuthResult(Boolean success) {
        // Unobserving first means later LoginState updates cannot trigger another withdrawal; a
        // false result leaves the page open so the user can try again.
        LoginState.getInstance().unobserve(this);
        trackEvent(802357940, false, "shw");
        if (success) {
            requestWithdraw(true);
        }
    }

    /**
     * 请求提现
     */
    private void requestWithdraw(boolean isActivate) {
        // Posts to per-with-draw-add under the web service URL with type 1 and drawtype 1;
        // isactivate is 1 once WeChat binding is confirmed and 0 when sent from the close button.
        RequestBuilder request = RequestBuilder.postBuilderWithUrl(PubService.getWebService().getServiceUrl(), "application/per-with-draw-add").addParam("type", 1).addParam("drawtype", 1).addParam("isactivate", isActivate ? 1 : 0);
        RequestBuilder.JsonCallback<JSONObject> callback = new RequestBuilder.JsonCallback<JSONObject>(JSONObject.class) {

                    // Server time of the withdrawal, passed to the result page; it stays 0 when
                    // the response is null.
                    public long timestamp;

                    @Override
                    public void onResponse(JSONObject response) {
                        if (response != null) {
                            // optLong yields 0 when the field is absent, and the result page then
                            // falls back to the device clock.
                            timestamp = response.optLong("timestamp");
                        }
                        super.onResponse(response);
                    }

                    @Override
                    public void onSuccess(JSONObject response) {
                        // Only a true "result" counts as success; with isActivate false (the close
                        // button), success opens nothing and the page simply finishes in onFinish.
                        if (response != null && response.optBoolean("result")) {
                            if (isActivate) {
                                logCallback(-140296332649705617L, "uhexw");
                                startActivity(new Intent(activityRef.get(), AnswerWithdrawResultActivity.class)
                                        .putExtra("withdraw", withdrawAmount)
                                        .putExtra("withdrawTime", timestamp));
                            }
                        } else {
                            // A null body or a false result both end here with a generic retry
                            // toast.
                            trackDone(true, -693005402);
                            ToastUtils2.showShort(getApplicationContext(), "请求失败, 请稍后再试");
                        }
                    }

                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        logCallback(29544130075119331L, "gvm");
                        // The request layer's error message is shown to the user as is.
                        ToastUtils2.showShort(getApplicationContext(), message);
                    }

                    @Override
                    public void onFinish(boolean isSuccess) {
                        super.onFinish(isSuccess);
                        // The page is closed after the request has finished, whichever branch ran,
                        // so a started result page replaces it and the close button ends here too.
                        finish();
                        trackDone(false, 1887995804);
                    }

                    // 占位方法, 返回固定值
                    public static boolean isCallbackReady(boolean flag, double value) {
                        return true;
                    }

                    public static double trackDone(boolean flag, int code) {
                        return 0.46714422714864434;
                    }

                    public static float logCallback(long code, String tag) {
                        return 0.39142346F;
                    }
                };
        trackEvent(125617304, false, "mxswnus");
        request.send(callback);
        toggleLoading(true);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming KEYCODE_BACK stops the key before default back handling; together with the
        // empty onBackPressed, back never leaves this page, while other keys still reach the
        // superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        trackEvent(1671183911, false, "dacllpk");
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        // Removes the LoginState observer in case authorization never reported back before the
        // page was destroyed.
        LoginState.getInstance().unobserve(this);
        setBarVisible(false, 2097560223);
        super.onDestroy();
    }

    // 占位方法, 返回固定值
    public static float recordMetric(double first, double second, double third, float scale) {
        return 0.4627086F;
    }

    public static long trackEvent(int code, boolean flag, String tag) {
        return -9134765090686368431L;
    }

    public static long setBarVisible(boolean visible, int code) {
        return 7843456010306440700L;
    }

    public static double computeRatio(double value, String first, String second) {
        return 0.9407418959353647;
    }
}
