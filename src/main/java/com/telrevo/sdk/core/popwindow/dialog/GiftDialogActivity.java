package com.telrevo.sdk.core.popwindow.dialog;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.adsdk.reward.data.model.bean.AdInfo;

import cn.talrolor.promotion.R;

import app.ads8.ImageLoader;
import app.build2.StringDecryptor;

/**
 * The gift window shown before a page's ad plays (onAdResult type 2): the gift's two lines of text
 * and its icon, closed by itself after the ad config's time (3 seconds when unset).
 */
public class GiftDialogActivity extends AppCompatActivity {
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        AdInfo adInfo = (AdInfo) getIntent().getSerializableExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        if (adInfo == null) {
            finish();
            return;
        }
        setContentView(R.layout.qfq_activity_video_dialog1);
        ((TextView) findViewById(R.id.qfq_pull_dialog_coin_tv)).setText(adInfo.text1);
        ((TextView) findViewById(R.id.qfq_pull_dialog_total_coin_tv)).setText(adInfo.text2);
        findViewById(R.id.qfq_pull_dialog_video_tip_tv).setVisibility(View.GONE);
        if (adInfo.icon != null) {
            ImageLoader.loadImage(this, (ImageView) findViewById(R.id.qfq_pull_dialog_coin_Iv), adInfo.icon.iconUrl);
        }
        int seconds = adInfo.adConfig != null && adInfo.adConfig.time > 0 ? adInfo.adConfig.time : 3;
        handler.postDelayed(this::finish, seconds * 1000L);
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
