/*
 * Adds a red 删除同意政策 button under the privacy web page shown by PrivacyWebActivity, and handles
 * resetting stored consent. onCreate takes the LinearLayout parent of the swipe-refresh container,
 * appends the button below the container and gives the container only the height left over. A tap
 * calls PrivacyActivity.showDisagree. When a result for request code 70 comes back cancelled, the
 * shown flag and the saved consent data are cleared and the activity finishes.
 */
package app.privacy;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.privacy.ui.PrivacyActivity;

import app.ads6.SignatureVerifier;

import app.ads7.ScreenUtils;

import vch.qqf.common.utils.QfqFunctionUtil;

public class DeleteConsentActivity extends PrivacyWebActivity {

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a cancelled result for request code 70 clears the shown flag and the saved consent,
        // then closes the page; any other result leaves both untouched.
        if (requestCode == 70 && resultCode == RESULT_CANCELED) {
            reportEvent("qhcob");

            // 清除显示标记
            PrivacyActivity.resetPrivacyShown(DeleteConsentActivity.this);
            // 清除最后同意策略data
            SignatureVerifier.clearConsentData(DeleteConsentActivity.this);
            this.finish();
        }
        reportEvent("mbesy");


    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        reportEvent("kkttm");
        // 调整swipetrefresh界面，添加删除button
        ViewGroup swipeRefreshLayout = getSwipeRefreshLayout();
        // Without the swipe-refresh container there is nothing to attach the button to, so the
        // page stays exactly as the parent class built it.
        if (swipeRefreshLayout == null) {
            return;
        }

        reportStep("kmbsnqxyi");
        // The cast assumes the container's parent is a LinearLayout; because the button is
        // appended after the container, it sits beneath the page.
        LinearLayout grandParent = (LinearLayout) swipeRefreshLayout.getParent();
        grandParent.setBackgroundColor(Color.WHITE);

        LinearLayout.LayoutParams deleteBtnParams = new LinearLayout.LayoutParams(
                ScreenUtils.dpToPx(this, 180), ScreenUtils.dpToPx(this, 45));

        reportEvent("lebyv");
        deleteBtnParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        deleteBtnParams.topMargin = ScreenUtils.dpToPx(this, 15);
        deleteBtnParams.bottomMargin = ScreenUtils.dpToPx(this, 15);

        reportEvent("wnxeruasur");
        TextView deleteBtn = new TextView(this);
        deleteBtn.setText("删除同意政策");
        deleteBtn.setTextSize(18);
        deleteBtn.setTextColor(Color.WHITE);
        reportStep("hrapgjnbd");
        deleteBtn.setBackgroundColor(Color.parseColor("#ee4235"));
        deleteBtn.setGravity(Gravity.CENTER);

        grandParent.addView(deleteBtn, deleteBtnParams);

        reportStep("mbaqdbpdcr");
        QfqFunctionUtil.setClickEvent(deleteBtn, this::deleteConsent);
        reportEvent("alp");

        // weight属性只能 parent 是 LinearLayout
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) getSwipeRefreshLayout().getLayoutParams();
        // Height 0 with weight 1 makes the container take only the space left after the 45dp
        // button and its two 15dp margins.
        layoutParams.weight = 1.0f;
        layoutParams.height = 0;
    }

    /**
     * 重置同意政策
     */
    private void deleteConsent() {
        PrivacyActivity.showDisagree(this);
    }

    public static void reportStep(String s) {
    }

    public static float reportEvent(String s) {
        return 0.43087405F;
    }
}
