/*
 * Shows the piggy-bank screen. It observes MoneyBoxRepository, and each model it emits updates the
 * stored amount, the claimable state and a countdown. The countdown reschedules itself on the base
 * activity's handler once per second and measures elapsed time, rather than counting ticks.
 * Tapping the claim panel while claimable posts an award request. On a positive result the request
 * notifies the JS side, then shows an ad popup whose completion closes the screen. On a network
 * error the panel becomes claimable again.
 */
package pub.core.egret.moneybox;

import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.network.request.RequestBuilder;
import ads.core.loader.helper.AdLoaderHelper;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import org.json.JSONObject;

import pub.core.egret.R;
import pub.core.egret.moneybox.bean.MoneyBoxModel;
import pub.core.egret.ui.base_abstract.BaseActivity;

import app.valvoria.MoneyBoxRepository;

import ads.feed.binding.PopupModel;

import app.ads6.ToastUtils2;

import app.location.GameBridge;

import pub.sdk.PubService;

import vch.qqf.common.utils.QfqFunctionUtil;

@SensorsDataFragmentTitle(title = "MoneyBoxActivity")
public class MoneyBoxActivity extends BaseActivity {

    /**
     * Countdown state is kept as a start time plus the seconds left then, so each tick recomputes
     * the remainder instead of decrementing it.
     */
    private long startElapsed = 0; // 用于计算存钱罐红包倒计时的开始时间
    private long remainingSeconds; // 存钱罐倒计时暂存的值
    private Runnable refreshRunnable;
    private boolean canGetRedPacket; // 是否可以领取红包了

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {

        // Each highlighted phrase is appended with SPAN_INCLUSIVE_EXCLUSIVE, so the plain text
        // appended after it does not take the gold colour.
        int goldColor = Color.parseColor("#fdd529");
        // 顶部提示文字
        SpannableStringBuilder descSsb = new SpannableStringBuilder("每");
        descSsb.append("观看一个视频", new ForegroundColorSpan(goldColor), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        descSsb.append("，都会有");
        descSsb.append("一笔红包", new ForegroundColorSpan(goldColor), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        descSsb.append("收入存钱罐，\n记得");
        descSsb.append("明天来领哦！",  new ForegroundColorSpan(goldColor), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        setTitleText(R.id.desc_tv, descSsb);

        QfqFunctionUtil.setClickEvent(findViewById(R.id.get_redpacket_pnl), this::onGetRedPacketClick); // 领取红包按钮点击
        QfqFunctionUtil.setClickEvent(findViewById(R.id.close_iv), this::onCloseClick); // 关闭按钮点击

        // The observer is registered before fetchDetail so the fetched model reaches bindModel. It
        // is removed again in onDestroy.
        MoneyBoxRepository.getInstance().observe(this, this::bindModel);
        MoneyBoxRepository.getInstance().fetchDetail();
        // 初始化完毕后，延迟一段时间再做光效果
        handler.postDelayed(this::startLightAnimation, 1500);
    }

    private void startLightAnimation() {
        ImageView bgAnim = findViewById(R.id.bg_anim);
        bgAnim.setVisibility(View.VISIBLE);
        bgAnim.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.money_box_light_anim));
    }

    /**
     * Every new model restarts the countdown from its countDownTime and overwrites the claimable
     * flag.
     */
    private void bindModel(MoneyBoxModel model) {
        setTitleText(R.id.coin_tv, String.valueOf(model.valvoRia));

        updateRedPacketState(model.isCanAward);

        startCountdown(model.countDownTime);
    }

    private void onGetRedPacketClick() {
        if (canGetRedPacket) {
            // The flag is cleared before sending, so repeated taps during the request show the
            // toast instead of sending twice. Only onError restores it.
            canGetRedPacket = false;
            requestAward();
        } else {
            ToastUtils2.showShort(getApplicationContext(), "明天才能领哦!");
        }
    }

    public void requestAward() {
        RequestBuilder.postBuilderWithUrl(PubService.getWebService().getAppUrl(), "ValvoRia/Award")
                .send(new RequestBuilder.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject response) {
                        if (MoneyBoxActivity.this.isActivityDestroyed()) {
                            return;
                        }
                        if (response != null && response.optBoolean("result")) {
                            PopupModel model = new PopupModel().setAdCode("savemoney_feed")
                                    .setRewardCount(MoneyBoxRepository.getInstance().getCurrentValue().valvoRia);
                            JSONObject ext = response.optJSONObject("ext");
                            if (ext != null && ext.has("coin")) { // 文案
                                model.setCoinDesc(ext.optString("coin"));
                            }
                            GameBridge.getInstance().sendEventToJs("qfqPassiveSendToJS", "QFQ2019", "refreshMoneyBox", "");
                            BaseActivity activity = MoneyBoxActivity.this;
                            // When the popup reports completion, onFinishPage closes this
                            // activity.
                            AdLoaderHelper.loadPopWindowByConfig(activity, activity.getClassName(), model, this::onFinishPage);
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        canGetRedPacket = true;
                    }

                    private void onFinishPage(String type) {
                        MoneyBoxActivity.this.finish();
                    }
                });
    }

    private void startCountdown(long seconds) {
        // Removing the pending tick first stops two loops from running after a second model
        // arrives.
        if (refreshRunnable != null) {
            handler.removeCallbacks(refreshRunnable);
        }
        remainingSeconds = seconds;
        startElapsed = SystemClock.elapsedRealtime();
        // A zero or negative value starts no ticks, so the state stays as the model set it.
        if (remainingSeconds > 0) {
            if (refreshRunnable == null) {
                refreshRunnable = this::onCountdownTick;
            }
            handler.post(refreshRunnable);
        }
    }

    private void onCountdownTick() {
        // 用时间差算可能会有误差
        long offset = (SystemClock.elapsedRealtime() - startElapsed) / 1000;
        long t = remainingSeconds - offset;
        // When the countdown reaches zero, the panel becomes claimable and ticking stops.
        if (t <= 0) {
            updateRedPacketState(true);
            handler.removeCallbacks(refreshRunnable);
        } else {
            setTitleText(R.id.remain_time_tv, formatRemainTime(t));
            handler.postDelayed(refreshRunnable, 1000);
        }
    }

    /**
     * Example: 3725 s formats as 01:02:05. Hours do not wrap, so 90000 s shows as 25:00:00.
     */
    private String formatRemainTime(long time) {
        if (time < 0) {
            time = 0;
        }
        long second = time % 60; // 剩余的秒数
        long totalMinute = time / 60; // 总分钟
        long minute = totalMinute % 60; // 剩余的分钟数
        long hour = totalMinute / 60; // 小时数
        return String.format("%02d:%02d:%02d", hour, minute, second);
    }

    private void onCloseClick() {
        finish();
        // Zero animation ids make the screen close without a transition.
        overridePendingTransition(0,0);
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_money_box;
    }

    @Override
    public void onDestroy() {
        MoneyBoxRepository.getInstance().removeObserver(this);
        super.onDestroy();
    }

    private void updateRedPacketState(boolean canGetRedPacket) {
        this.canGetRedPacket = canGetRedPacket;
        findViewById(R.id.get_redpacket_pnl).setBackgroundResource(canGetRedPacket ? R.drawable.bg_money_box_4_get_redpacket_yes : R.drawable.bg_money_box_4_get_redpacket_no);
        // The claimable state uses 24 sp text and the waiting state 18 sp. The hint and the timer
        // are hidden once claimable.
        setTitleText(R.id.get_redpacket_tv, canGetRedPacket ? "红包可领" : "明天可领").setTextSize(TypedValue.COMPLEX_UNIT_SP, canGetRedPacket ? 24 : 18);

        findViewById(R.id.get_redpacket_desc_tv).setVisibility(canGetRedPacket ? View.GONE : View.VISIBLE);
        findViewById(R.id.remain_time_tv).setVisibility(canGetRedPacket ? View.GONE : View.VISIBLE);
    }

}
