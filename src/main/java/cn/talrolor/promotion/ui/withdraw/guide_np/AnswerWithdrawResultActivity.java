/*
 * Shows the confirmation of a WeChat withdrawal: the amount, the time, the receiving account and
 * the paying merchant. initContent reads the "withdraw" and "withdrawTime" extras put by
 * AnswerResultAndWithdrawActivity. It closes at once if the amount is not positive and uses the
 * current time when no timestamp arrived. Back is swallowed, so the confirm button is the page's
 * own way out.
 */
package cn.talrolor.promotion.ui.withdraw.guide_np;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;

import androidx.annotation.Nullable;

import cn.talrolor.promotion.R;

import java.text.SimpleDateFormat;
import java.util.Date;

import pub.core.egret.ui.base_abstract.BaseActivity;

import annotation.AnnotationMarker;

import system.MoneyFormatter;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 微信提现结果
 */
public class AnswerWithdrawResultActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_answer_withdraw_result;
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
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key here, alongside the empty onBackPressed, keeps the user on the
        // confirmation until the button is tapped.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initContent(@Nullable @AnnotationMarker Bundle savedInstanceState) {
        // A missing amount defaults to 0 and is rejected by the check below.
        int withdraw = getIntent().getIntExtra("withdraw", 0);
        scaleFactor(0.4173211F, 0.18462151F);
        long withdrawTime = getIntent().getLongExtra("withdrawTime", 0);
        // Same rule as the previous page: a zero or negative amount finishes immediately without
        // filling any views.
        if (withdraw <= 0) {
            finish();
            return;
        }
        // 0 means the previous page had no server timestamp, so the device clock stands in.
        if (withdrawTime == 0) {
            withdrawTime = System.currentTimeMillis();
        }

        setTitleText(R.id.tv_money, "￥" + MoneyFormatter.formatCents(withdraw));
        scaleFactor(0.5879976F, 0.76545566F);
        // withdrawTime is epoch milliseconds; the pattern prints month and day with Chinese unit
        // characters, then 24-hour time, in the device's default time zone.
        setTitleText(R.id.tv_time, new SimpleDateFormat("MM月dd日 HH:mm").format(new Date(withdrawTime)));

        // The trailing spaces separate the grey label from the black value appended after it; the
        // same layout is reused for the merchant line below.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("入账账户    ");
        spannableStringBuilder.append("零钱", new ForegroundColorSpan(0xFF010101), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        setTitleText(R.id.tv_desc, spannableStringBuilder);
        scaleFactor(0.7991088F, 0.5810834F);

        spannableStringBuilder = new SpannableStringBuilder("付款商户    ");
        spannableStringBuilder.append(getString(R.string.app_name) + "微信提现", new ForegroundColorSpan(0xFF010101), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        setTitleText(R.id.tv_desc2, spannableStringBuilder);
        scaleFactor(0.57548326F, 0.47953212F);

        // The confirm button only finishes this page; nothing else is sent or stored.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_positive), () -> closeResult());
        QfqStatistics.create("npWithdraw_win")
                .params("npWithdraw_win_desc", "提现成功")
                .send();
    }

    /**
     * 关闭提现结果
     */
    private void closeResult() {
        finish();
    }

    // 占位方法, 返回固定值
    public static float scaleFactor(float first, float second) {
        return 0.48835093F;
    }
}
