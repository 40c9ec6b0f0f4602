/*
 * Shows a check-in reward result as a dialog-style activity, driven by a JSON popup model passed
 * in the intent. launch or launchSimple start it; onSetupView parses the model, and initViews
 * fills the title, the reward text, the buttons, the close icon and the feed ads. The fields
 * countdown, text, text2 and data come from the close-button object and are used both by the
 * button countdown and by the delayed close-icon reveal. Every close path goes through
 * handleResult and then finishWithResult, which hands the result string to the listener registered
 * under the "from" key before finishing.
 */
package plib.core.newcomer.ui.v1;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.newcomer.R;
import plib.core.newcomer.manager.NewcomerManager;
import plib.core.tt.advert.PubFeedAdView;

import app.ads.MessageListener;

import callback.CheckinCloseCallback;

import app.registry.AdapterRegistry;

import ads.feed.binding.PopupModel;
import app.ui3.ViewBuilder;

import annotation.AnnotationMarker;

import pub.sdk.PubService;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 签到领取奖励结果
 */
public class NewcomerCheckinRewardResultDialogV1 extends BaseActivity {


    /**
     * Set from the close-button object in initViews; if that object is absent, countdown stays 3
     * and the strings stay null.
     */
    private boolean checkinVisible;
    private int countdown = 3;
    private String text;
    private String text2;

    /**
     * Stays null when the JSON extra fails to parse, which makes onSetupView finish at once.
     */
    private JSONObject popupModel;
    /**
     * Greater than zero only when topButtonInfo has a positive multipleCount; handleResult reads
     * it to choose its path.
     */
    private int multipleCount;
    private String data;
    private boolean closeAdEnabled;

    @Override
    public int getLayoutRes() {
        return R.layout.pub_newcomer_4_dialog_checkin_result_v1;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is swallowed here and onBackPressed is empty, so the dialog closes only through its
        // own buttons.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;//按返回键不执行操作
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onBackPressed() {

    }

    public boolean isDialogStyle() {
        return true;
    }

    @Override
    public int getWindowMode() {
        return 0;
    }

    @Override
    public void onSetupView(@Nullable @AnnotationMarker Bundle savedInstanceState) {

        try {
            popupModel = new JSONObject(getIntent().getStringExtra("ext_popwindow_model"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Without a model none of the views can be filled, so the activity closes before initViews
        // runs.
        if (popupModel == null) {
            finish();
            return;
        }


        initViews();
    }


    public void initViews() {


        TextView tvPositive = findViewById(R.id.tv_positive_text);

        LinearLayout btnPositive = findViewById(R.id.btn_positive);


        View closeView = findViewById(R.id.iv_close);

        if (NewcomerManager.getInstance() != null && NewcomerManager.getInstance().getRewardModel() != null) {
            closeAdEnabled = NewcomerManager.getInstance().getRewardModel().checkinCloseAD;
        }
        /* 标题*/
        setTextById(R.id.tv_title, popupModel.optString("title", "恭喜获得"));

        // topCloseButton wins over closeButton; a missing "time" still falls back to 3 seconds.
        JSONObject model = popupModel.optJSONObject("topCloseButton");
        if (model == null) {
            model = popupModel.optJSONObject("closeButton");
        }
        if (model != null) {
            countdown = model.optInt("time", 3);
            checkinVisible = model.optInt("visible") == 1;
            text = model.optString("text");
            text2 = model.optString("text2");
            data = model.optString("data");
        }
        closeView.setVisibility(checkinVisible ? View.VISIBLE : View.GONE);

        QfqFunctionUtil.setClickEvent(closeView, () -> closeDialog());

        boolean hasReward = popupModel.optInt("hasReward") == 1;

        // Spaces are stripped, so "+ 50" becomes "+50".
        String rewardCount = popupModel.optString("rewardCount").replaceAll(" ", "");
        // 展示奖励
        if (hasReward) {
            String rewardUnit = popupModel.optString("rewardUnit");   // 奖励单位
            SpannableStringBuilder builder = new SpannableStringBuilder();//总的可变字符序列

            // A rewardCount of "50" is shown as "+50"; "+50" gets no second plus sign.
            if (!rewardCount.startsWith("+")) {
                builder.append("+");
            }

            //        设置数字+单位字体不一样大
            builder.append(rewardCount);
            // Only the unit gets the 20dp span, so it shows smaller or larger than the number
            // beside it.
            builder.append(rewardUnit, new AbsoluteSizeSpan(20, true), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            setTextById(R.id.tv_reward, builder);
        } else {

            setTextById(R.id.tv_reward, popupModel.optString("desc", ""));
        }

        JSONObject multipleButton = popupModel.optJSONObject("topButtonInfo");//多倍奖励

        multipleCount = multipleButton != null ? multipleButton.optInt("multipleCount") : 0;
        if (multipleCount > 0) {
            findViewById(R.id.iv_video).setVisibility(multipleButton.optInt("isVideo") == 1 ? View.VISIBLE : View.GONE);
            tvPositive.setText(multipleButton.optString("text", "奖励翻倍"));
            // A multipleCount of 2 gives "X2倍".
            setTextById(R.id.tv_multiple, String.format("X%d倍", multipleCount)).setVisibility(View.VISIBLE);
            btnPositive.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);

            // 副按钮显示逻辑
            if (!checkinVisible && countdown > 0) {
                handler.postDelayed(() -> closeView.setVisibility(View.VISIBLE), countdown * 1000L);
            }

            QfqFunctionUtil.setClickEvent(btnPositive, () -> onDataClick(multipleButton));

        } else {

            // 副按钮显示逻辑
            tvPositive.post(new Runnable() {

                @Override
                public void run() {
                    // In this branch the button has no click handler until the count reaches zero.
                    // With countdown 3 it shows "text (3s)", then 2s and 1s a second apart; at
                    // zero it shows the close icon and text2 and makes the button clickable.
                    if (countdown > 0) {
                        tvPositive.setText(String.format("%s (%ds)", text, countdown));
                        btnPositive.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn_dark);
                        countdown--;
                        handler.postDelayed(this, 1000);
                    } else {
                        closeView.setVisibility(View.VISIBLE);
                        tvPositive.setText(text2);
                        btnPositive.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
                        QfqFunctionUtil.setClickEvent(btnPositive, () -> onRetry());
                    }
                }

                // multipleCount is 0 in this branch, so handleResult always takes its close path
                // here, even when data is non-empty.
                private void onRetry() {
                    handleResult(data);
                }
            });
        }

        String adCode = popupModel.optString("adCode");
        boolean isCheckinFeed = "checkin_multiple_feed".equals(adCode);
        // && binds before ||, so the feed ad loads for any other adCode, and for the check-in feed
        // code only when the ad rule does not ignore it.
        if (!NewcomerManager.getInstance().getAdRule().ignore_checkin_multiple_feed && isCheckinFeed || !isCheckinFeed) {
            PubFeedAdView adView = findViewById(R.id.qfq_feed);//信息流
            adView.loadAd(adCode);
        }

        // The same flag also decides whether handleResult routes closing through the share
        // service.
        if (closeAdEnabled) {
            PubService.getAdService().showFeedAd(selfRef.get(), "checkin_close_fullscreen");
        }

    }


    /**
     * The empty string forces handleResult into its close path.
     */
    private void closeDialog() {

        handleResult("");
    }

    private void handleResult(String data) {


        // With an empty result or no multiple reward, closing passes through unbindShare with a
        // CheckinCloseCallback when the close ad is on. Otherwise, and when there is both data and
        // a multiple reward, the activity finishes straight away.
        if (TextUtils.isEmpty(data) || multipleCount <= 0) {

            if (closeAdEnabled) {
                PubService.getShareService().unbindShare(new ViewBuilder(selfRef.get()).setTitle("checkin_close_fullscreen").setClickable(false), new CheckinCloseCallback(this, data));
            } else {
                finishWithResult(data);
            }
            return;
        }
        finishWithResult(data);
    }


    /**
     * isSucc and content are ignored, so the result is the same whatever they hold.
     */
    public void onCallback(String data, boolean isSucc, String content) {
        finishWithResult(data);
    }

    private void onDataClick(JSONObject data) {
        handleResult(data.optString("data"));
    }

    /**
     * launchSimple sets no "from" extra, so nothing is dispatched and the activity just finishes.
     */
    private void finishWithResult(String data) {

        String from = "";
        if (getIntent() != null) {
            from = getIntent().getStringExtra("ext_popwindow_from");
        }
        if (!TextUtils.isEmpty(from)) {
            AdapterRegistry.dispatch(from, data);
        }
        finish();
    }

    /**
     * The listener is registered before the activity starts so that the dispatch in
     * finishWithResult, under the same key, can reach it.
     */
    public static void launch(Activity activity, PopupModel model, String from, MessageListener listener) {
        AdapterRegistry.register(from, listener);

        Intent intent = new Intent(activity, NewcomerCheckinRewardResultDialogV1.class);
        intent.putExtra("ext_popwindow_model", model.toString());
        intent.putExtra("ext_popwindow_from", from);
        activity.startActivity(intent);
    }


    public static void launchSimple(Activity context, PopupModel model) {
        Intent intent = new Intent(context, NewcomerCheckinRewardResultDialogV1.class);
        intent.putExtra("ext_popwindow_model", model.toString());
        context.startActivity(intent);
    }


}
