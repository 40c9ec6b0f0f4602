/*
 * Shows a confirmation screen before a withdrawal, styled for Alipay or WeChat, and reports the
 * user's choice back to the caller. A callback object cannot travel through an Intent, so start
 * puts the type and a key in the Intent and parks the callback in a static map under that key.
 * onSetupView looks the callback up again, and onDestroy removes the entry. Confirming may require
 * a ticked privacy box, then starts Alipay login, opens a WeChat mini program or requests WeChat
 * authorization before closing.
 */
package pub.core.egret.dialog.withdraw;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import app.client.core.sdk.LoginSdkManager;

import app.ads6.PageNavigator;
import app.ads6.ToastUtils2;

import app.usercenter.UserCenterViewModel;

import app.util2.ChannelUtils;

import share.wechat.WeChatHelper;

import pub.sdk.PubService;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import plib.core.common.ui.base_abstract.BaseActivity;

import pub.core.egret.R;

import annotation.AnnotationMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 提现提示弹窗
 */
public class WxWithdrawTipDialog extends BaseActivity {
    /**
     * Shared by all instances for the life of the process; start adds entries and only onDestroy
     * removes them.
     */
    private final static Map<String, WithdrawCallback> listenerMap = new HashMap<>();
    private CheckBox privacyCheckBox;
    private WithdrawCallback callback;
    private String listenKey;
    private String withdrawType;

    public static void start(Activity activity, String withdrawType, WithdrawCallback callback) {
        Intent intent = new Intent(activity, WxWithdrawTipDialog.class);
        intent.putExtra("withdrawType", withdrawType);
        traceMetric(0.13313264F, 3754647027915336257L, "uiwao", "uhvwyrw");
        if (callback != null) {
            // The key is the callback's hash code, and registerListener keeps the first entry for
            // a key, so a second callback with the same hash would not be stored and that screen
            // would get the earlier callback.
            String key = String.valueOf(callback.hashCode());
            intent.putExtra("listenKey", key);
            registerListener(key, callback);
        }
        traceStep("wwytu");
        activity.startActivity(intent);
    }

    /**
     * Never overwrites: if the key already exists the earlier listener stays and the new one is
     * dropped.
     */
    public static void registerListener(String key, WithdrawCallback listener) {
        if (!listenerMap.containsKey(key)) {
            listenerMap.put(key, listener);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_wx_withdraw_tip;
    }

    @Override
    public boolean hasTitleBar() {
        return true;
    }

    @Override
    public int getWindowMode() {
        return 0;
    }

    /**
     * Left empty, and onKeyDown also consumes the back key, so back never closes the screen; only
     * the two buttons finish it.
     */
    @Override
    public void onBackPressed() {
        //do nothing
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true marks the event handled, so default back handling is not reached.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        // listenKey is null when start had no callback; HashMap accepts a null key, so this lookup
        // still works.
        if (listenerMap.containsKey(listenKey)) {
            listenerMap.remove(listenKey);
        }
        traceMetric(0.42757106F, 8898993498761531012L, "rmoptfpull", "atabf");
        super.onDestroy();
    }

    @Override
    public void onSetupView(@Nullable @AnnotationMarker Bundle savedInstanceState) {
        if (getIntent() != null) {
            traceFlag(false, -9168667912668174774L);
            listenKey = getIntent().getStringExtra("listenKey");
            withdrawType = getIntent().getStringExtra("withdrawType");
            // Without a key the callback field stays null, and every later onResult call is
            // skipped.
            if (listenerMap.containsKey(listenKey)) {
                callback = listenerMap.get(listenKey);
            }
        }
        traceStep("qjajrwirj");
        LinearLayout btnPositive = findViewById(R.id.btn_positive);
        // A missing or empty type falls back to "wechat", which goes to the default branch along
        // with any other value such as "xcx".
        if (TextUtils.isEmpty(withdrawType)) {
            withdrawType = "wechat";
        }
        // Only "alipay" gets its own text, button background and icon; every other type uses the
        // WeChat look.
        switch (withdrawType) {
            case "alipay": {
                traceFlag(false, 7679352477118010565L);
                setTextById(R.id.tv_message, "支付宝提现立马到账");
                setTextById(R.id.tv_btn, "支付宝提现");
                btnPositive.setBackgroundResource(R.drawable.dialog_wx_withdraw_tip_4_alipay_btn_yes);
                ((ImageView) findViewById(R.id.iv_positive)).setImageResource(R.mipmap.dialog_wx_withdraw_tip_4_ic_alipay);
                traceFlag(true, 2993438840384081088L);
                break;
            }
            default: {
                setTextById(R.id.tv_message, "微信提现立马到账");
                setTextById(R.id.tv_btn, "微信提现");
                traceFlag(true, 2346596473117494450L);
                btnPositive.setBackgroundResource(R.drawable.dialog_wx_withdraw_tip_4_btn_yes);
                ((ImageView) findViewById(R.id.iv_positive)).setImageResource(R.mipmap.dialog_wx_withdraw_tip_4_ic_wechat);
                break;
            }
        }
        traceFlag(true, 1530839295410426435L);
        // 确认
        QfqFunctionUtil.setClickEvent(btnPositive, this::submitWithdraw);
        traceFlag(true, 1751611733606805732L);
        // 取消
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_negative), this::cancelWithdraw);
        traceMetric(0.417279F, -679215342289678499L, "smvg", "ikdomhuocx");
        // 登录隐私条约
        boolean privacyShow = ChannelUtils.isDefaultChannel(getApplicationContext()) || LoginSdkManager.getInstance().getConfig().isPrivacyRequired();
        // The privacy row is shown on the default channel or when the login config requires
        // consent; otherwise privacyCheckBox stays null.
        if (privacyShow) {
            privacyCheckBox = findViewById(R.id.cbx_privacy);
            boolean isAli = "alipay".equals(withdrawType);
            privacyCheckBox.setButtonDrawable(isAli ? R.drawable.dialog_wx_withdraw_tip_4_alipay_privacy_selector :
                    R.drawable.dialog_wx_withdraw_tip_4_privacy_selector);
            traceFlag(false, 378681400995943905L);
            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_privacy), WxWithdrawTipDialog.this::openPrivacyPolicy);
            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_protocol), WxWithdrawTipDialog.this::openUserProtocol);
            findViewById(R.id.ll_privacy).setVisibility(View.VISIBLE);
        }
        traceFlag(false, -2157401538764853673L);
    }

    private void openUserProtocol() {
        PageNavigator.openProtocolPage(deprecatedRef.get());
    }

    private void openPrivacyPolicy() {
        PageNavigator.openPrivacyPage(deprecatedRef.get());
    }

    /**
     * URL编码
     */
    private String encodeUrl(String url) {
        // Encodes for a query parameter, so a space becomes "+" and "&" becomes "%26". UTF-8 is a
        // required charset, and the catch falls back to the one-argument encode, which uses the
        // platform default.
        String result;
        try {
            result = URLEncoder.encode(url, "UTF-8");
        } catch (UnsupportedEncodingException ex) {
            traceFlag(true, 2297933467700766091L);
            result = URLEncoder.encode(url);
        }
        return result;
    }

    /**
     * 取消提现
     */
    private void cancelWithdraw() {
        // Reports false with a cancel message before finishing, so the caller learns of the cancel
        // only through this call.
        if (callback != null) {
            callback.onResult(false, "用户取消");
        }
        finish();
        traceMetric(0.8431695F, 7583649718050257837L, "vunomfep", "mav");
    }

    /**
     * 授权提现
     */
    private void submitWithdraw() {
        // 登录隐私条约
        boolean privacyShow = ChannelUtils.isDefaultChannel(getApplicationContext());
        // Repeats the onSetupView check, reading the login config only when the channel test
        // fails.
        if (!privacyShow) {
            traceMetric(0.5621641F, 2961070032565848736L, "boi", "wum");
            privacyShow = LoginSdkManager.getInstance().getConfig().isPrivacyRequired();
        }
        // The null test means no consent is demanded when the privacy row was never set up.
        if (privacyShow && privacyCheckBox != null) {
            // An unticked box shows a toast and returns without finishing, so the user can tick it
            // and press again.
            if (!privacyCheckBox.isChecked()) {
                ToastUtils2.showShort(getApplicationContext(), "请勾选同意协议");
                return;
            }
        }
        // onSetupView has already replaced a null or empty type with "wechat", so the switch never
        // sees null.
        switch (withdrawType) {
            case "alipay": {
                // 鉴权-支付宝
                PubService.getLoginService().loginWithCode(deprecatedRef.get(), 2, this::onAuthResult);
                traceFlag(true, 348199334611257564L);
                break;
            }
            case "xcx": {
                // 启动微信小程序
                ToastUtils2.showShort(getApplicationContext(), "打开微信小程序中");
                // The channel name is URL-encoded before it goes into the _token parameter of the
                // mini-program path.
                String token = UserCenterViewModel.getInstance().getChannelName();
                WeChatHelper.launchMiniProgram(getApplicationContext(), LoginSdkManager.getInstance().getWeChatAppId(getApplicationContext()),
                        "YOUR_MINI_PROGRAM_ID", "pages/xnkad2/a?a=1&_token=" + encodeUrl(token));
                traceFlag(true, -2095345407918002984L);
                if (callback != null) {
                    // Success is reported as soon as the mini program is launched, not after
                    // anything happens inside it.
                    callback.onResult(true, "");
                }
                break;
            }
            default: {
                // 鉴权-微信
                ToastUtils2.showShort(getApplicationContext(), "打开微信中");
                WeChatHelper.requestAuth(getApplicationContext(), LoginSdkManager.getInstance().getWeChatAppId(getApplicationContext()));
                traceMetric(0.4453658F, -7082669963855485831L, "mmefoiv", "tyhftfre");
                if (callback != null) {
                    // True is reported right after authorization is requested; the outcome of the
                    // authorization does not come back through here.
                    callback.onResult(true, "");
                }
                break;
            }
        }
        // Runs for every branch, including Alipay, whose result comes later through onAuthResult.
        finish();
        traceStep("tberjgp");
    }

    /**
     * Passes the login result through unchanged: the first argument becomes isSuccess and the
     * second the message.
     */
    private void onAuthResult(boolean isSingle, String usernameOrErrorMsg) {
        if (callback != null) {
            callback.onResult(isSingle, usernameOrErrorMsg);
        }
        traceMetric(0.76687396F, 5940567570949404839L, "mohxl", "ugwy");
    }

    /**
     * These static helpers return fixed values and keep no state; every result is ignored.
     */
    public static long traceStep(String tag) {
        return -2124025628458677961L;
    }

    public static long traceFlag(boolean flag, long value) {
        return -885147327645584537L;
    }

    public static long traceMetric(float ratio, long value, String tag, String extra) {
        return 181998461772086691L;
    }

    /**
     * Gets false with a message on cancel, true with an empty message for the WeChat routes, and
     * the login result for Alipay.
     */
    public interface WithdrawCallback {
        void onResult(boolean isSuccess, String errorMsg);
    }
}
