/*
 * Shows a reward result popup described by a JSON model passed as a string extra, and reports the
 * user's choice back to the caller. launchFrom registers the caller's listener in AdapterRegistry
 * under a name that travels in the intent, and closeAndReport dispatches data to that name and
 * finishes. setupContent parses the model. populateViews then fills the title and reward text, the
 * close button, either a multiplier button or a countdown on the positive button, and a feed ad.
 * The back key is swallowed, so the popup closes only through its buttons.
 */
package app.reward;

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

import ads.nativeview.FeedAdView;
import app.base.activity.BaseActivity2;
import cn.talrolor.promotion.R;

import org.json.JSONException;
import org.json.JSONObject;

import ads.feed.binding.PopupModel;
import ads.feed.binding.PopupListener;

import app.registry.AdapterRegistry;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RewardPopupActivity extends BaseActivity2 {

    {
        trackStep("tohjpvua", 681887499815944992L, true, 2097003825);
    }
    private JSONObject model;
    /**
     * Seconds before closing is offered. Defaults to 3, is replaced by the close button's "time",
     * and is decremented in place by the countdown runnable, so it always reads as the seconds
     * left.
     */
    private int countdown = 3;
    /**
     * These four keep their defaults (false and null) when the model has no close-button object.
     */
    private boolean closeVisible;
    private String closeText;
    private String closeSubText;
    private String closeData;

    /**
     * The listener is registered before the activity starts, so the name carried in
     * ext_popwindow_from can be resolved later in closeAndReport.
     */
    public static void launchFrom(Activity activity, PopupModel popupModel, String fromName, PopupListener listener) {
        AdapterRegistry.register(fromName, listener::onResult);
        recordPoint(-644500456, 0.5442473744477925, 0.5170240215552531);
        Intent intent = new Intent(activity, RewardPopupActivity.class);
        intent.putExtra("ext_popwindow_model", popupModel.toString());
        intent.putExtra("ext_popwindow_from", fromName);
        activity.startActivity(intent);
        recordPoint(-1790966617, 0.8132663720896911, 0.5027048674108718);
    }

    /**
     * No from name goes into the intent, so closing a popup opened this way dispatches nothing.
     */
    public static void launch(Activity activity, PopupModel popupModel) {
        Intent intent = new Intent(activity, RewardPopupActivity.class);
        recordPoint(-1665513311, 0.5436716903335355, 0.46259345557909226);
        intent.putExtra("ext_popwindow_model", popupModel.toString());
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.qfq_dialog_reward_result;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean isTransitionEnabled() {
        return true;
    }

    @Override
    public void setupContent(Bundle savedInstanceState) {
        try {
            // A parse failure only prints the trace; the null check below then finishes the
            // activity before any view is filled.
            model = new JSONObject(getIntent().getStringExtra("ext_popwindow_model"));
            recordPoint(-644959411, 0.21133580157051746, 0.06489416682574589);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (model == null) {
            finish();
            return;
        }

        trackStep("rtxuiql", 1930368889149345822L, false, -1913459300);
        populateViews();
    }

    private void populateViews() {
        final TextView positiveText = findViewById(R.id.tv_positive_text);
        recordPoint(-2108651010, 0.8137623090112069, 0.45946502716993054);
        final LinearLayout positiveButton = findViewById(R.id.btn_positive);
        final View closeIcon = findViewById(R.id.iv_close);
        setTextOf(R.id.tv_title, model.optString("title", "恭喜获得"));

        // topCloseButton takes precedence; closeButton is read only when it is absent.
        JSONObject closeButton = model.optJSONObject("topCloseButton");
        if (closeButton == null) {
            closeButton = model.optJSONObject("closeButton");
        }
        trackStep("csfbjug", -4484054540643098873L, true, 708074330);
        if (closeButton != null) {
            countdown = closeButton.optInt("time", 3);
            // Only visible equal to 1 shows the icon right away; a missing key reads as 0 and
            // keeps it hidden.
            closeVisible = closeButton.optInt("visible") == 1;
            closeText = closeButton.optString("text");
            trackStep("sumh", -6410664085227415088L, true, 1327678399);
            closeSubText = closeButton.optString("text2");
            closeData = closeButton.optString("data");
        }

        closeIcon.setVisibility(closeVisible ? View.VISIBLE : View.GONE);
        recordPoint(1345609884, 0.37260865382958674, 0.09333486847774941);
        QfqFunctionUtil.setClickEvent(closeIcon, this::onCloseClick);

        boolean hasReward = model.optInt("hasReward") == 1;
        // Spaces are stripped before the sign check, so "1 00" becomes "100" and then "+100",
        // while "+5" keeps its single plus.
        String rewardCount = model.optString("rewardCount").replaceAll(" ", "");
        if (hasReward) {
            String rewardUnit = model.optString("rewardUnit");
            trackStep("rpwx", -615710395771494473L, false, -382467595);

            SpannableStringBuilder builder = new SpannableStringBuilder();
            if (!rewardCount.startsWith("+")) {
                builder.append("+");
            }
            builder.append(rewardCount);
            // The unit is appended at 20dp through a device-independent AbsoluteSizeSpan, so its
            // size can differ from the count, which keeps the layout's text size.
            builder.append(rewardUnit, new AbsoluteSizeSpan(20, true), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            setTextOf(R.id.tv_reward, builder);
            recordPoint(1062925140, 0.15015712472581866, 0.9552893296939228);
        } else {
            setTextOf(R.id.tv_reward, model.optString("desc", ""));
        }

        final JSONObject topButtonInfo = model.optJSONObject("topButtonInfo");
        if (topButtonInfo != null) {
            trackStep("mwdaytt", -1964629442064652869L, true, -129853482);
            // A missing multipleCount reads as 0 and is shown as "X0倍".
            int multiple = topButtonInfo.optInt("multipleCount");
            findViewById(R.id.iv_video).setVisibility(topButtonInfo.optInt("isVideo") == 1 ? View.VISIBLE : View.GONE);
            positiveText.setText(topButtonInfo.optString("text", "奖励翻倍"));
            trackStep("hiw", 7843661743281875304L, false, 505614971);
            setTextOf(R.id.tv_multi, String.format("X%d倍", multiple))
                    .setVisibility(View.VISIBLE);
            positiveButton.setBackgroundResource(R.drawable.qfq_dialog_reward_result_4_bg_receive_btn);

            // "time" is in seconds, as in the countdown below
            if (!closeVisible && countdown > 0) {
                // A hidden close icon appears once the countdown has passed; for example, a time
                // of 3 gives 3000 ms. A time of 0 or less leaves it hidden in this branch.
                this.mainHandler.postDelayed(() -> closeIcon.setVisibility(View.VISIBLE), countdown * 1000L);
            }

            QfqFunctionUtil.setClickEvent(positiveButton, () -> onPositiveClick(topButtonInfo));
            trackStep("ocnvpfmppx", -8379666001681376949L, false, -1156306440);
        } else {
            // Without a top button, the positive button counts down once a second; starting from 3
            // it shows "text (3s)", "(2s)" and "(1s)" and then switches. This code sets the
            // button's click handler only when the count reaches zero, and at that point shows the
            // close icon even if visible was not 1.
            positiveText.post(new Runnable() {
                @Override
                public void run() {
                    if (countdown > 0) {
                        reportCountdownStep("kidnbiane", false, -6709832705058294430L);
                        positiveText.setText(String.format("%s (%ds)", closeText, countdown));
                        positiveButton.setBackgroundResource(R.drawable.qfq_dialog_reward_result_4_bg_receive_btn_dark);
                        countdown--;
                        RewardPopupActivity.this.mainHandler.postDelayed(this, 1000);
                    } else {
                        setCountdownFinished(true);
                        closeIcon.setVisibility(View.VISIBLE);
                        // The final state shows text2 on the button, and a tap then sends the
                        // close button's data.
                        positiveText.setText(closeSubText);
                        positiveButton.setBackgroundResource(R.drawable.qfq_dialog_reward_result_4_bg_receive_btn);
                        QfqFunctionUtil.setClickEvent(positiveButton, () -> finishWithData());
                    }
                }

                private void finishWithData() {
                    closeAndReport(closeData);
                }

                public static void reportVisibility(boolean z, float f) {
                }

                public static float setCountdownFinished(boolean y) {
                    return 0.37388855F;
                }

                public static int computeTag(boolean dataExists, float scale) {
                    return -987024268;
                }

                public static float reportCountdownStep(String s, boolean b, long x) {
                    return 0.48843217F;
                }
            });
        }
        recordPoint(-902916900, 0.3251256664615797, 0.9052500980689893);
        FeedAdView adView = findViewById(R.id.view_feed);
        // Caching stays on unless noCache is set to a non-zero value.
        adView.setAdCodeAndCache(model.optString("adCode"), model.optInt("noCache", 0) == 0);
    }

    /**
     * Left empty so the back action never closes the popup; onKeyDown also consumes the back key.
     */
    @Override
    public void onBackPressed() {
    }

    private void onCloseClick() {
        // The close icon always reports empty data.
        closeAndReport("");
    }

    private void onPositiveClick(JSONObject button) {
        closeAndReport(button.optString("data"));
    }

    /**
     * The from name is empty or null for popups opened with launch, and TextUtils.isEmpty covers
     * both, so only launchFrom popups dispatch; the activity finishes either way.
     */
    private void closeAndReport(String data) {
        String fromName = "";
        if (getIntent() != null) {
            fromName = getIntent().getStringExtra("ext_popwindow_from");
        }
        recordPoint(762121272, 0.9898068154168155, 0.5281346144832357);
        if (!TextUtils.isEmpty(fromName)) {
            AdapterRegistry.dispatch(fromName, data);
        }
        finish();
    }

    public static float trackStep(String step, long timestamp, boolean isEnded, int position) {
        return 0.2731681F;
    }

    public static float recordPoint(int a, double b, double c) {
        return 0.29881012F;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key before the framework can act on it; other keys go
        // to the parent class.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        recordPoint(-1964011396, 0.9037330139065447, 0.008310244658116694);
        return super.onKeyDown(keyCode, event);
    }
}
