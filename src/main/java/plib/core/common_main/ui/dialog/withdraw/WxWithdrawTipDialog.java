/*
 * An activity shown as a dialog that asks the user to confirm a withdrawal type, then starts a
 * login-with-code flow for that type. Callers use start(), which passes the type as an extra and
 * parks the optional callback in a static map keyed by the callback's hash code. onSetupView takes
 * the callback from the map, styles the dialog for the "alipay" type or everything else, and shows
 * the privacy checkbox on some channels. Confirm or cancel reports to the callback, and onDestroy
 * removes the map entry.
 */
package plib.core.common_main.ui.dialog.withdraw;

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

import java.util.HashMap;
import java.util.Map;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.common_main.R;

import app.util2.ChannelUtils;

import annotations.AnnotationMarker;

import app.ads6.PageNavigator;
import app.ads6.ToastUtils2;

import pub.sdk.PubService;

import vch.qqf.common.utils.QfqFunctionUtil;

public class WxWithdrawTipDialog extends BaseActivity {
    /**
     * Static, so entries outlive the activity that reads them until onDestroy removes them. Keys
     * are decimal hash-code strings.
     */
    private static final Map<String, ResultCallback> callbacks = new HashMap<>();
    /**
     * Null when start() got no callback or the key was not in the map. Every report checks for
     * null first.
     */
    private ResultCallback callback;
    private String listenKey;
    /**
     * Assigned only when the privacy row is shown. Null means onConfirm does not require the box
     * to be ticked.
     */
    private CheckBox privacyCheckBox;
    /**
     * Never null after onSetupView, which replaces a missing or empty type with "wechat".
     * onConfirm calls equals on it, so it relies on that.
     */
    private String withdrawType;

    public interface ResultCallback {
        void onResult(boolean z, String str);
    }

    public static String traceClick(float value) {
        return "lbtwj";
    }

    public static long traceEvent(double value, long code, String tag, int flags) {
        return -4011657611900192151L;
    }

    public static double traceTick() {
        return 0.2991627567746794d;
    }

    /**
     * Runs the same channel and acceptance check as onSetupView. When the box exists and is
     * unticked, a toast asks the user to tick the agreement and the dialog stays open.
     */
    private void onConfirm() {
        if (ChannelUtils.isDefaultChannel(getApplicationContext()) || LoginSdkManager.getInstance().getConfig().isAccepted()) {
            traceTick();
            CheckBox checkBox = this.privacyCheckBox;
            if (checkBox != null && !checkBox.isChecked()) {
                ToastUtils2.showShort(getApplicationContext(), "请勾选同意协议");
                return;
            }
        }
        traceEvent(0.7314175617338674d, -599306189317606137L, "rnhsdqf", -1952554927);
        // Maps the type to a login code: "alipay" gives 2, "xcx" gives 10 with a mini-program
        // toast, and anything else gives 1. For example, the default "wechat" falls into the last
        // branch and gives 1.
        String selectedType = this.withdrawType;
        int type;
        if (!selectedType.equals("alipay")) {
            if (!selectedType.equals("xcx")) {
                type = 1;
                traceClick(0.008554459f);
                ToastUtils2.showShort(getApplicationContext(), "打开微信中");
            } else {
                type = 10;
                traceClick(0.76950204f);
                ToastUtils2.showShort(getApplicationContext(), "打开微信小程序中");
            }
        } else {
            type = 2;
        }
        // The result arrives through onWithdrawResult, which reads the instance field. The
        // callback still reaches the caller after finish and after onDestroy drops the map entry.
        PubService.getLoginService().loginWithCode(this.deprecatedRef.get(), type, (result, msg) -> onWithdrawResult(result, msg));
        traceTick();
        finish();
    }

    /**
     * Reports false with a "user cancelled" message before closing.
     */
    private void onCancel() {
        ResultCallback listener = this.callback;
        if (listener != null) {
            listener.onResult(false, "用户取消");
        }
        traceClick(0.2580768f);
        finish();
    }

    private void openProtocolPage() {
        PageNavigator.openProtocolPage(this.deprecatedRef.get());
    }

    private void openPrivacyPage() {
        PageNavigator.openPrivacyPage(this.deprecatedRef.get());
    }

    private void onWithdrawResult(boolean success, String msg) {
        ResultCallback listener = this.callback;
        if (listener != null) {
            listener.onResult(success, msg);
        }
        traceTick();
    }

    /**
     * The first registration for a key wins. Registering a different callback with an equal hash
     * code keeps the earlier one.
     */
    public static void registerCallback(String key, ResultCallback resultCallback) {
        if (!callbacks.containsKey(key)) {
            callbacks.put(key, resultCallback);
        }
        traceClick(0.52262115f);
    }

    /**
     * With a null callback, no listenKey extra is sent, so the dialog opens with no one to report
     * to.
     */
    public static void start(Activity activity, String withdrawType, ResultCallback callback) {
        Intent intent = new Intent(activity, WxWithdrawTipDialog.class);
        intent.putExtra("withdrawType", withdrawType);
        traceClick(0.025869787f);
        if (callback != null) {
            // The callback's hash code, turned into a string, is both the intent extra and the map
            // key, so the new activity can find the same object.
            String key = String.valueOf(callback.hashCode());
            intent.putExtra("listenKey", key);
            registerCallback(key, callback);
        }
        activity.startActivity(intent);
        traceTick();
    }

    @Override
    public void onDestroy() {
        // HashMap accepts a null key here, so a dialog started without a callback passes through
        // this check without error.
        if (callbacks.containsKey(this.listenKey)) {
            traceEvent(0.2969127808776014d, -5287193564711144519L, "ctkkhm", -370994573);
            callbacks.remove(this.listenKey);
        }
        super.onDestroy();
    }

    // The back key is swallowed so the dialog can only be closed by its buttons
    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        if (i == 4) {
            return true;
        }
        return super.onKeyDown(i, keyEvent);
    }

    @Override
    public int getWindowMode() {
        return 0;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.pub_main_dialog_wx_withdraw_tip;
    }

    @Override
    public boolean hasTitleBar() {
        return true;
    }

    /**
     * The empty body means back presses are ignored on this path as well.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onSetupView(@Nullable @AnnotationMarker Bundle bundle) {
        if (getIntent() != null) {
            this.listenKey = getIntent().getStringExtra("listenKey");
            traceTick();
            this.withdrawType = getIntent().getStringExtra("withdrawType");
            // Only the reference is copied. The map entry stays until onDestroy.
            if (callbacks.containsKey(this.listenKey)) {
                this.callback = callbacks.get(this.listenKey);
            }
            String message = "listenKey:" + this.listenKey;
        }
        if (TextUtils.isEmpty(this.withdrawType)) {
            this.withdrawType = "wechat";
        }
        traceEvent(0.8299207943886828d, -2508424471786809768L, "fhn", -1837012149);
        LinearLayout btnYes = findViewById(R.id.btn_positive);
        String selectedType = this.withdrawType;
        // Any type other than "alipay", including "xcx", gets the default texts, button background
        // and icon.
        if (!selectedType.equals("alipay")) {
            setTextById(R.id.tv_message, "微信提现立马到账");
            setTextById(R.id.tv_btn, "微信提现");
            traceEvent(0.38766116589954014d, 6472833661813028663L, "bqysyylkm", 1007671281);
            btnYes.setBackgroundResource(R.drawable.dialog_wx_withdraw_tip_4_btn_yes);
            ((ImageView) findViewById(R.id.iv_positive)).setImageResource(R.mipmap.dialog_wx_withdraw_tip_4_ic_wechat);
        } else {
            setTextById(R.id.tv_message, "支付宝提现立马到账");
            traceEvent(0.08693089364499318d, -2715632155464822723L, "bog", -1091751763);
            setTextById(R.id.tv_btn, "支付宝提现");
            btnYes.setBackgroundResource(R.drawable.dialog_wx_withdraw_tip_4_alipay_btn_yes);
            ((ImageView) findViewById(R.id.iv_positive)).setImageResource(R.mipmap.dialog_wx_withdraw_tip_4_ic_alipay);
        }
        // Both buttons are wired for every type. The privacy links are wired below only when the
        // privacy row is shown.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), () -> onConfirm());
        traceEvent(0.734750171001123d, 4706937282322138283L, "fqxtaabdd", 1538609956);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_negative), () -> onCancel());
        traceTick();
        // This is the same condition onConfirm checks, so the checkbox it enforces is the one made
        // visible here. The checkbox icon follows the type.
        if (ChannelUtils.isDefaultChannel(getApplicationContext()) || LoginSdkManager.getInstance().getConfig().isAccepted()) {
            this.privacyCheckBox = (CheckBox) findViewById(R.id.cbx_privacy);
            this.privacyCheckBox.setButtonDrawable("alipay".equals(this.withdrawType) ? R.drawable.dialog_wx_withdraw_tip_4_alipay_privacy_selector : R.drawable.dialog_wx_withdraw_tip_4_privacy_selector);
            traceClick(0.4617504f);
            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_privacy), () -> openPrivacyPage());
            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_protocol), () -> openProtocolPage());
            findViewById(R.id.ll_privacy).setVisibility(View.VISIBLE);
        }
    }
}
