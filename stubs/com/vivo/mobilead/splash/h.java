/* Stand-in for the vivo ad SDK's splash frame (com.vivo.mobilead.splash.h): called members only,
 * written from the callers in this project. A full-screen frame: the ad's container on top and,
 * when a custom bottom is on, a bottom bar with the app's title and subtitle or the host's view. */
package com.vivo.mobilead.splash;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class h extends LinearLayout {
    private final FrameLayout container;
    private final FrameLayout bottomContainer;
    private final TextView title;
    private final TextView subtitle;

    public h(Activity activity, boolean customBottom) {
        super(activity);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        container = new FrameLayout(activity);
        addView(container, new LayoutParams(-1, 0, 1f));
        bottomContainer = new FrameLayout(activity);
        LinearLayout texts = new LinearLayout(activity);
        texts.setOrientation(VERTICAL);
        texts.setGravity(Gravity.CENTER);
        title = new TextView(activity);
        title.setTextColor(Color.BLACK);
        subtitle = new TextView(activity);
        subtitle.setTextColor(Color.DKGRAY);
        texts.addView(title);
        texts.addView(subtitle);
        bottomContainer.addView(texts, new FrameLayout.LayoutParams(-1, -2, Gravity.CENTER));
        bottomContainer.setVisibility(customBottom ? View.VISIBLE : View.GONE);
        addView(bottomContainer, new LayoutParams(-1, -2));
    }

    /** The app's title and subtitle in the bottom bar. */
    public void उ(String titleText, String subtitleText) {
        title.setText(titleText);
        title.setVisibility(TextUtils.isEmpty(titleText) ? View.GONE : View.VISIBLE);
        subtitle.setText(subtitleText);
        subtitle.setVisibility(TextUtils.isEmpty(subtitleText) ? View.GONE : View.VISIBLE);
    }

    public void setCustomSplashBottomView(View view) {
        bottomContainer.removeAllViews();
        bottomContainer.addView(view);
        bottomContainer.setVisibility(View.VISIBLE);
    }

    public ViewGroup getContainerView() {
        return container;
    }

    public ViewGroup getBottomContainer() {
        return bottomContainer;
    }
}
