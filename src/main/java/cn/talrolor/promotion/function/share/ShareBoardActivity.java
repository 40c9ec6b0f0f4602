/*
 * Share board activity that reads the title, message, URL, coin URL and source link from Intent
 * extras and wires five buttons: WeChat session, WeChat moments, QR code, copy link and cancel.
 * Both share buttons pass the same fields to ShareHelper.shareMessage with a different scene code
 * and then close the board, but only when a message was supplied. The copy button puts a
 * description built from the title, message and URL on the clipboard. The QR button reveals an
 * image view loaded from the source link.
 */
package cn.talrolor.promotion.function.share;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.talrolor.promotion.R;

import pub.core.egret.ui.base_abstract.BaseActivity;

import app.share.ShareHelper;
import app.share.ImageLoader;

import app.ads6.ToastUtils2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class ShareBoardActivity extends BaseActivity {

    /**
     * Set in initContent from SHARE_MSG; when it is null or empty, both share buttons do nothing.
     */
    private String shareMsg;
    /**
     * Image source for the QR view, taken from SHARE_SRC_LINK.
     */
    private String srcLink;

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate so the fade animations apply to this activity's opening.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        trace();
        super.onCreate(savedInstanceState);
    }

    @Override public int getStatusBarColor() {
        return 0;
    }

    @Override public int getLayoutId() {
        return R.layout.view_share_board;
    }

    @Override public void initContent(@Nullable Bundle savedInstanceState) {

        shareMsg = getIntent().getStringExtra("SHARE_MSG");

        trace();

        srcLink = getIntent().getStringExtra("SHARE_SRC_LINK");

        String title = getIntent().getStringExtra("SHARE_TITLE");
        String url = getIntent().getStringExtra("SHARE_URL");
        String coinUrl = getIntent().getStringExtra("SHARE_CoinUrl");
        trace();
        // Built once here, so the copy button copies the text as it stood when the board opened.
        String description = ShareHelper.buildShareDescription(title, shareMsg, url);

        findViewById(R.id.shareWechatTv).setOnClickListener(view -> shareToWeChat(title, url, coinUrl, view));
        QfqFunctionUtil.setClickEvent(findViewById(R.id.shareWxcircleTv), () -> shareToMoments(title,url,coinUrl));
        trace();
        QfqFunctionUtil.setClickEvent(findViewById(R.id.shareZxingTv), () -> showQrCode());
        QfqFunctionUtil.setClickEvent(findViewById(R.id.shareCopylinkTv), () -> copyToClipboard(description));
        QfqFunctionUtil.setClickEvent(findViewById(R.id.cancleBtn), () -> dismiss());

        trace();
    }

    private void dismiss() {
        finish();
        trace();
        // Called after finish so the fade pair replaces the default closing transition.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }

    private void shareToMoments(String title, String url, String coinUrl) {
        if (!TextUtils.isEmpty(shareMsg)) {
            trace();
            ShareHelper.getInstance().shareMessage(this, ShareHelper.SCENE_CODE_TIMELINE, title, shareMsg, url, coinUrl);
            finish();
        }
    }

    private void copyToClipboard(String description) {
        // An empty or null description copies nothing and shows no toast.
        if (TextUtils.isEmpty(description))
            return;
        trace();
        ClipboardManager clipManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        clipManager.setPrimaryClip(ClipData.newPlainText(null, description));
        ToastUtils2.showShort(this, "复制成功");
        trace();
    }

    /**
     * content receives the share URL from the click handler.
     */
    private void shareToWeChat(String title, String content, String coinUrl, View view) {
        if (!TextUtils.isEmpty(shareMsg)) {
            trace();
            ShareHelper.getInstance().shareMessage(this, ShareHelper.SCENE_CODE_SESSION, title, shareMsg, content, coinUrl);
            finish();
        }
    }

    private void showQrCode() {
        // The view is made visible before loading so the image appears as soon as load2 delivers
        // it.
        findViewById(R.id.shareBoardZingIv).setVisibility(View.VISIBLE);
        trace();
        ImageLoader.load2(getApplicationContext(), srcLink, (ImageView) findViewById(R.id.shareBoardZingIv));
    }

    // Has no effect; always returns true.
    public static boolean trace() {
        return true;
    }

}
