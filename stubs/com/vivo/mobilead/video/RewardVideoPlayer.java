/* Stand-in for the vivo ad SDK's reward video screen: written from the callers in this project.
 * A plain full-screen dialog that "plays" the ad for its duration: show, then (after the
 * duration) complete, and close when the user closes it (back or the close button, which works
 * once the video is complete). A tap on the ad is a click. */
package com.vivo.mobilead.video;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.vivo.ad.model.ADItemData;

public class RewardVideoPlayer {

    public interface Listener {
        void onShow();

        void onClick();

        void onComplete();

        void onClose();
    }

    private final Dialog dialog;
    private final TextView close;
    private final long durationMillis;
    private final Listener listener;
    private boolean complete;

    public RewardVideoPlayer(Activity activity, ADItemData ad, final Listener listener) {
        this.listener = listener;
        this.durationMillis = 15_000L;
        dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(activity);
        root.setBackgroundColor(Color.rgb(20, 20, 20));
        TextView title = new TextView(activity);
        title.setTextColor(Color.WHITE);
        title.setGravity(Gravity.CENTER);
        title.setText(ad.getAdMaterial() == null ? "" : ad.getAdMaterial().d());
        root.addView(title, new FrameLayout.LayoutParams(-1, -1));
        close = new TextView(activity);
        close.setText("关闭");
        close.setTextColor(Color.WHITE);
        close.setVisibility(View.GONE);
        root.addView(close, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        dialog.setContentView(root);
        title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick();
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                listener.onClose();
            }
        });
        root.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (dialog.isShowing() && !complete) {
                    complete = true;
                    close.setVisibility(View.VISIBLE);
                    listener.onComplete();
                }
            }
        }, durationMillis);
    }

    public void show() {
        dialog.show();
        listener.onShow();
    }
}
