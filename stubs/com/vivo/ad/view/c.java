/* Stand-in for the vivo ad SDK: called members only, written from the callers in this project. */
package com.vivo.ad.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The ad mark in a corner of an ad: the source's logo and its text, e.g. "广告". */
public class c extends LinearLayout {
    private final ImageView logo;
    private final TextView text;

    public c(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        logo = new ImageView(context);
        text = new TextView(context);
        addView(logo);
        addView(text);
    }

    /** Background colour and corner radii. */
    public void उ(int color, float[] radii) {
        GradientDrawable background = new GradientDrawable();
        background.setColor(color);
        background.setCornerRadii(radii);
        setBackground(background);
    }

    /** Text size in dp and text colour. */
    public void ཛྷ(int textSize, int color) {
        text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
        text.setTextColor(color);
    }

    /** Logo, mark text and tag; the text is the tag when the mark text is empty. */
    public void ค(Bitmap logoBitmap, String adText, String tag) {
        logo.setImageBitmap(logoBitmap);
        logo.setVisibility(logoBitmap == null ? View.GONE : View.VISIBLE);
        text.setText(TextUtils.isEmpty(adText) ? tag : adText);
    }

    public void setTextAlpha(float alpha) {
        text.setAlpha(alpha);
    }

    public void setTagImageAlpha(float alpha) {
        logo.setAlpha(alpha);
    }
}
