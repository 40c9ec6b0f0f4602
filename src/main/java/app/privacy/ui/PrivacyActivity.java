/*
 * Shows a privacy-consent screen that must be answered before the app goes on, and stores the
 * answer in preferences. Callers use checkPrivacyShown. It returns true once consent is stored;
 * otherwise it launches this activity for a result with REQUEST_CODE. showDisagree opens the
 * activity straight on the refusal page. onCreate builds the first page from styled text, with
 * clickable links to the privacy and terms pages; refusing either finishes or switches this same
 * activity to a second page in ll_content_2. Every exit goes through finishWithResult, where only
 * RESULT_OK stores the HAS_SHOW_PRIVACY flag and fires the confirm callback, and the back key is
 * swallowed so that one of the buttons has to be pressed.
 */
package app.privacy.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import cn.talrolor.promotion.R;
import app.client.core.sdk.LoginSdkManager;

import app.ads6.ActivityUtils;
import app.ads6.PageNavigator;
import app.ads6.StatusBarHelper;
import app.ads6.ToastUtils2;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.utils.QfqPreferencesUtil;

public class PrivacyActivity extends FragmentActivity {


    /**
     * Public so that a caller can match this code in its own onActivityResult after
     * checkPrivacyShown or showDisagree has launched the screen.
     */
    public static final int REQUEST_CODE = 70;

    private static final String EXTRA_SHOW_DISAGREE = "SHOW_DISAGREE";
    private static final String HAS_SHOW_PRIVACY_KEY = "HAS_SHOW_PRIVACY";
    /**
     * Read once in onCreate from the login SDK config; when true, both accept buttons refuse to
     * finish until their page's checkbox is ticked, and those checkboxes are shown only then.
     */
    private boolean mustAgree;
    private ImageView headerImage;
    private TextView titleView;
    private TextView contentView;
    private TextView positiveButton;
    private TextView negativeButton;
    private CheckBox privacyCheckBox;
    private CheckBox agreeCheckBox;

    private void onNegativeClick(View v) {
        routeAfterRefuse();
    }

    /**
     * Same rule as onPositiveClick, but for the refusal page, whose checkbox is not a field and so
     * is passed in from the listener created in showDisagreeContent.
     */
    private void onConfirmClick(CheckBox privacyCheckBox2, View v) {
        if (mustAgree) {
            if (privacyCheckBox2.isChecked()) {
                finishWithResult(Activity.RESULT_OK);
            } else {
                // Finishes nothing: the screen stays open with a short toast until the box is
                // ticked.
                ToastUtils2.showShort(getApplicationContext(), "请勾选同意协议");
            }
        } else {
            finishWithResult(Activity.RESULT_OK);
        }
    }

    /**
     * The extra makes onCreate call showDisagreeContent and return early, so the first page's text
     * and button listeners are never set up.
     */
    public static void showDisagree(Activity activity) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(EXTRA_SHOW_DISAGREE, true);
        ActivityUtils.startActivityForResult(activity, PrivacyActivity.class, bundle, REQUEST_CODE);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

    }

    /**
     * Uses the splash config, a different source from the login-SDK config that sets mustAgree.
     * When it does not demand agreement, refusing ends like an acceptance: RESULT_OK, the flag is
     * stored and the confirm callback fires. Otherwise the refusal page replaces the first page in
     * place.
     */
    private void routeAfterRefuse() {
        SplashConfig privacyConfig = SplashManager.getInstance().getConfig();
        if (!privacyConfig.isMustAgreeProtocol()) {
            finishWithResult(Activity.RESULT_OK);
        } else {
            showDisagreeContent();
        }
    }

    /**
     * Single exit for the screen. A RESULT_CANCELED exit, reached only from the exit button,
     * stores nothing, so the next checkPrivacyShown call launches this screen again.
     */
    private void finishWithResult(int resultCode) {
        if (resultCode == Activity.RESULT_OK) {
            QfqPreferencesUtil.putBoolean(getApplicationContext(), HAS_SHOW_PRIVACY_KEY, true);
            //回调
            QfqBaseInitializer.notifyPrivacyConfirm();
        }
        setResult(resultCode);
        finish();
        // Called after finish with zero resources to turn off the closing animation.
        overridePendingTransition(0, 0);
    }

    /**
     * Marks the same clickedPrivacyPolicy preference as openPrivacyPolicy does, so the two links
     * cannot be told apart by that flag.
     */
    private void openServiceTerms() {
        QfqPreferencesUtil.putBoolean(this, "clickedPrivacyPolicy", true);
        PageNavigator.openProtocolPage(this);

    }

    /**
     * Returns the stored flag, which only finishWithResult with RESULT_OK sets to true and
     * resetPrivacyShown clears.
     */
    public static boolean hasShownPrivacy(Context context) {
        return QfqPreferencesUtil.getBoolean(context, HAS_SHOW_PRIVACY_KEY);
    }

    private void onPositiveClick(View v) {
        if (mustAgree) {
            if (privacyCheckBox.isChecked()) {
                finishWithResult(Activity.RESULT_OK);
            } else {
                ToastUtils2.showShort(getApplicationContext(), "请勾选同意协议");
            }
        } else {
            finishWithResult(Activity.RESULT_OK);
        }
    }

    private void openPrivacyPolicy() {
        QfqPreferencesUtil.putBoolean(this, "clickedPrivacyPolicy", true);
        PageNavigator.openPrivacyPage(this);

    }

    /**
     * May run from onCreate, before the first page is filled in, or later after a refusal; both
     * times it only toggles the two containers and rebuilds this page's views and listeners.
     */
    private void showDisagreeContent() {
        findViewById(R.id.ll_content_1).setVisibility(View.GONE);
        findViewById(R.id.ll_content_2).setVisibility(View.VISIBLE);

        SpannableStringBuilder contentBuilder2 = new SpannableStringBuilder();
        final String text = "需同意隐私政策、服务条款才能继续享受我们的服务\n\n您的信任对我们非常重要！如您仍不同意本隐私政策与服务条例，很遗憾我们难以为您继续服务～";
        contentBuilder2.append(text);
        // Offsets 3 to 7 cover the four characters 隐私政策 (indices 3–6) in the text above, and 8 to
        // 12 the characters 服务条款 (indices 8–11); editing the opening words shifts both links.
        contentBuilder2.setSpan(new LinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                openPrivacyPolicy();

            }
        }, 3, 7, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        contentBuilder2.setSpan(new LinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                openServiceTerms();
            }
        }, 8, 12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        contentBuilder2.setSpan(new AbsoluteSizeSpan(15, true), 0, contentBuilder2.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        TextView tv_content_2 = findViewById(R.id.tv_content_2);
        tv_content_2.setText(contentBuilder2);
        // Without LinkMovementMethod the TextView would not forward taps to the ClickableSpan
        // links.
        tv_content_2.setMovementMethod(LinkMovementMethod.getInstance());


        SpannableStringBuilder titleBuilder = new SpannableStringBuilder();
        final String title = "隐私政策及权限说明";
        titleBuilder.append(title);
        titleBuilder.setSpan(new AbsoluteSizeSpan(16, true), 0, titleBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        titleBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#0C0C0C")), 0, titleBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        titleBuilder.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, titleBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        TextView tv_title = findViewById(R.id.tv_title);
        tv_title.setText(titleBuilder);


        TextView tv_exit_app = findViewById(R.id.tv_exit_app);
        TextView tv_ok2 = findViewById(R.id.tv_ok);
        CheckBox cb_privacy2 = findViewById(R.id.cb_privacy2);
        // Cleared each time the page is built, so agreeing must be re-ticked after every refusal.
        cb_privacy2.setChecked(false);
        if (mustAgree) {
            cb_privacy2.setVisibility(View.VISIBLE);
        } else {
            cb_privacy2.setVisibility(View.GONE);
        }

        SpannableStringBuilder contentBuilder3 = new SpannableStringBuilder("拒绝，退出APP");
        contentBuilder3.setSpan(new AbsoluteSizeSpan(18, true), 0, contentBuilder3.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_exit_app.setText(contentBuilder3);

        SpannableStringBuilder contentBuilder4 = new SpannableStringBuilder("同意并继续");
        contentBuilder4.setSpan(new AbsoluteSizeSpan(18, true), 0, contentBuilder4.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_ok2.setText(contentBuilder4);


        tv_exit_app.setOnClickListener(this::onExitClick);
        tv_ok2.setOnClickListener(v -> this.onConfirmClick(cb_privacy2, v));
    }

    /**
     * Inserts a newline styled at 4 sp between paragraphs to give a small gap.
     */
    private void appendNewLine(final SpannableStringBuilder contentBuilder) {
        contentBuilder.append("\n", new AbsoluteSizeSpan(4, true), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    private void onExitClick(View ignored) {
        finishWithResult(Activity.RESULT_CANCELED);
    }


    /**
     * Returns false for a null activity without launching anything. A false return after a launch
     * means the caller must wait for the result carrying REQUEST_CODE before going on.
     */
    public static boolean checkPrivacyShown(Activity activity) {
        if (activity == null) {
            return false;
        }
        if (hasShownPrivacy(activity.getApplicationContext())) {
            return true;
        }

        ActivityUtils.startActivityForResult(activity, PrivacyActivity.class, REQUEST_CODE);

        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        return false;
    }

    /**
     * 重置隐私协议已展示状态
     */
    public static void resetPrivacyShown(Context context) {
        // After this, hasShownPrivacy returns false and the next checkPrivacyShown call opens the
        // screen again.
        QfqPreferencesUtil.putBoolean(context, HAS_SHOW_PRIVACY_KEY, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate.
        StatusBarHelper.setStatusBarColor(this, Color.TRANSPARENT);

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_qfq_privacy);

        headerImage = findViewById(R.id.iv_header);
        headerImage.setVisibility(View.GONE);
        titleView = findViewById(R.id.tv_title);
        titleView.setVisibility(View.GONE);
        contentView = findViewById(R.id.tv_content);
        positiveButton = findViewById(R.id.tv_positive);
        negativeButton = findViewById(R.id.tv_negative);
        privacyCheckBox = findViewById(R.id.cb_privacy);
        privacyCheckBox.setChecked(false);
        mustAgree = LoginSdkManager.getInstance().getConfig().isMustAgree();
        // Reached through showDisagree; the early return leaves contentView and both first-page
        // buttons without text or listeners.
        if (getIntent() != null && getIntent().getBooleanExtra(EXTRA_SHOW_DISAGREE, false)) {
            showDisagreeContent();
            return;
        }


        SpannableStringBuilder contentBuilder = new SpannableStringBuilder();

        contentBuilder.append("本隐私政策将向您说明:\n");
        this.appendNewLine(contentBuilder);
        contentBuilder.append("1、为了让您能够正常使用本APP相关功能，我们将向你申请以下权限：存储空间、电话权限和地理位置等权限,您有权拒绝或者撤回授权；\n");
        this.appendNewLine(contentBuilder);
        contentBuilder.append("2、未经您同意，我们不会从第三方获取，共享或者对外提供您的信息；\n");
        this.appendNewLine(contentBuilder);
        contentBuilder.append("3、我们会采取安全防护措施来保护您的隐私。\n");
        this.appendNewLine(contentBuilder);
        contentBuilder.append("您可以查看完整的《隐私政策》和《用户服务协议》。如您同意，请点击下方按钮开始接受我们的服务。");


        // Offsets 0 to 12 cover the heading 本隐私政策将向您说明, its colon and its newline (10 + 1 + 1
        // characters), which are styled bold and dark.
        contentBuilder.setSpan(new AbsoluteSizeSpan(16, true), 0, 12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        contentBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#0C0C0C")), 0, 12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        contentBuilder.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, 12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        LinkSpan linkSpan = new LinkSpan() {

            @Override
            public void onClick(@NonNull View widget) {
                openPrivacyPolicy();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);

            }
        };
        // Link offsets are counted back from the end: 《隐私政策》 and 《用户服务协议》
        contentBuilder.setSpan(linkSpan, contentBuilder.length() - 38, contentBuilder.length() - 32, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        LinkSpan linkSpan2 = new LinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                openServiceTerms();
            }
        };
        contentBuilder.setSpan(linkSpan2, contentBuilder.length() - 31, contentBuilder.length() - 23, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);


        contentBuilder.setSpan(new AbsoluteSizeSpan(15, true), 0, contentBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);


        contentView.setText(contentBuilder);
        contentView.setMovementMethod(LinkMovementMethod.getInstance());

        SpannableStringBuilder contentBuilder3 = new SpannableStringBuilder("同意并继续");
        contentBuilder3.setSpan(new AbsoluteSizeSpan(18, true), 0, contentBuilder3.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        positiveButton.setText(contentBuilder3);


        SpannableStringBuilder contentBuilder2 = new SpannableStringBuilder("拒绝");
        contentBuilder2.setSpan(new AbsoluteSizeSpan(15, true), 0, contentBuilder2.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        negativeButton.setText(contentBuilder2);

        // Listeners are attached only on this path; on the early-return path the refusal page's
        // own buttons handle input.
        positiveButton.setOnClickListener(this::onPositiveClick);
        negativeButton.setOnClickListener(this::onNegativeClick);
        if (mustAgree) {
            privacyCheckBox.setVisibility(View.VISIBLE);
        } else {
            privacyCheckBox.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key so the screen cannot be closed without one of its buttons, and no
        // result is returned that way.
        if (keyCode == KeyEvent.KEYCODE_BACK) return true;
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The private constructor still allows the anonymous subclasses inside this activity, but no
     * subclass can be made outside it; each instance draws its text in one fixed light blue
     * without underline.
     */
    public abstract static class LinkSpan extends ClickableSpan {
        private LinkSpan() {
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(Color.rgb(99, 169, 248));
            ds.setUnderlineText(false);
        }
    }
}
